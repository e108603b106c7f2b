/*
 * Exposes a ProfileNetwork as the ProfileRepository interface. get() resolves the network object
 * and provideProfileRepository passes it to the module's bindProfileRepository. The same object is
 * then returned under the interface type.
 */
package app.di.providers;

import com.syletia.panamera.data.users.profile.repository_impl.ProfileNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
    private final AppModule module;
    private final Provider<ProfileNetwork> profileNetwork;

    public ProfileRepositoryFactory(AppModule module, Provider<ProfileNetwork> profileNetwork) {
        this.module = module;
        this.profileNetwork = profileNetwork;
    }

    public static ProfileRepositoryFactory create(AppModule module, Provider<ProfileNetwork> profileNetwork) {
        return new ProfileRepositoryFactory(module, profileNetwork);
    }

    public static ProfileRepository provideProfileRepository(AppModule module, ProfileNetwork network) {
        // The binding's result is not used; the implementation itself is returned.
        module.bindProfileRepository(network);
        // This null check looks at the ProfileNetwork received from the provider, and it runs
        // after bindProfileRepository has already been called with it.
        Preconditions.checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
        return (ProfileRepository) network;
    }

    @Override
    public ProfileRepository get() {
        return provideProfileRepository(this.module, this.profileNetwork.get());
    }
}
