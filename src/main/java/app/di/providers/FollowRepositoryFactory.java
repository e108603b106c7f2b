/*
 * Provides a FollowRepository by returning the FollowPreferenceRepository obtained from its
 * provider, after first handing it to AppModule.bindFollowRepository. Because the provided object
 * is the input itself, each get() returns whatever the repository provider hands out.
 */
package app.di.providers;

import com.syletia.panamera.domain.users.follow.repository.FollowRepository;

import olx.com.delorean.data.FollowPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowRepositoryFactory implements Factory<FollowRepository> {
    private final AppModule module;

    private final Provider<FollowPreferenceRepository> repositoryProvider;

    public FollowRepositoryFactory(AppModule module,
            Provider<FollowPreferenceRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static FollowRepositoryFactory create(AppModule module,
            Provider<FollowPreferenceRepository> repositoryProvider) {
        return new FollowRepositoryFactory(module, repositoryProvider);
    }

    public static FollowRepository provideFollowRepository(AppModule instance,
            FollowPreferenceRepository repository) {
        // The module call is kept; the given instance itself is what gets provided.
        instance.bindFollowRepository(repository);
        // The null check comes after the module call, so a null repository still reaches
        // bindFollowRepository before the NullPointerException is thrown.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        // Returning it as a FollowRepository compiles only because FollowPreferenceRepository is
        // assignable to that type.
        return repository;
    }

    @Override 
    public FollowRepository get() {
        return provideFollowRepository(module, repositoryProvider.get());
    }

}
