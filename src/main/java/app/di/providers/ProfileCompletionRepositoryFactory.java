/*
 * Binds ProfileCompletionRepository to a CachedProfileCompletionRepo. get() obtains the cached
 * repo from its provider, and the static provide method returns that same object after passing it
 * to bindProfileCompletionRepository. Callers asking for the interface therefore receive the
 * cached implementation directly, with no wrapper added here.
 */
package app.di.providers;

import com.syletia.panamera.data.users.profile.repository_impl.CachedProfileCompletionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.domain.repository.ProfileCompletionRepository;

public final class ProfileCompletionRepositoryFactory implements Factory<ProfileCompletionRepository> {
    private final ServiceModule module;
    private final Provider<CachedProfileCompletionRepo> repoProvider;

    public ProfileCompletionRepositoryFactory(ServiceModule module, Provider<CachedProfileCompletionRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public ProfileCompletionRepository get() {
        return provideProfileCompletionRepository(module, repoProvider.get());
    }

    public static ProfileCompletionRepositoryFactory create(ServiceModule module, Provider<CachedProfileCompletionRepo> repoProvider) {
        return new ProfileCompletionRepositoryFactory(module, repoProvider);
    }

    public static ProfileCompletionRepository provideProfileCompletionRepository(ServiceModule instance, CachedProfileCompletionRepo repo) {
        // Invoked for its effect only; its return value is not used.
        instance.bindProfileCompletionRepository(repo);
        // A null repo triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
    }
}
