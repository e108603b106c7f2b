/*
 * Exposes a SocialApplicationRepository as the SocialRepository interface. get() resolves the
 * implementation from its provider and provideSocialRepository passes it to the module's
 * bindSocialRepository. That same object is then returned, cast to the interface.
 */
package app.di.providers;

import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import olx.com.delorean.data.SocialApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SocialRepositoryFactory implements Factory<SocialRepository> {
    private final AppModule module;
    private final Provider<SocialApplicationRepository> socialApplicationRepository;

    public SocialRepositoryFactory(AppModule module, Provider<SocialApplicationRepository> socialApplicationRepository) {
        this.module = module;
        this.socialApplicationRepository = socialApplicationRepository;
    }

    public static SocialRepositoryFactory create(AppModule module, Provider<SocialApplicationRepository> socialApplicationRepository) {
        return new SocialRepositoryFactory(module, socialApplicationRepository);
    }

    public static SocialRepository provideSocialRepository(AppModule module, SocialApplicationRepository repository) {
        // The binding's result is not used; the implementation itself is returned.
        module.bindSocialRepository(repository);
        // The null check is on the implementation received, not on a module result, and it runs
        // only after bindSocialRepository has been called with that value.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (SocialRepository) repository;
    }

    @Override
    public SocialRepository get() {
        return provideSocialRepository(this.module, this.socialApplicationRepository.get());
    }
}
