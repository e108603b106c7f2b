/*
 * Binds LoginResourcesRepository to a LoginResourcesProvider. get() obtains the provider instance,
 * and the static provide method returns that same object after passing it to the module's bind
 * method.
 */
package app.di.providers;

import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.view.auth.resources.LoginResourcesProvider;

public final class LoginResourcesRepositoryFactory implements Factory<LoginResourcesRepository> {
    private final ApplicationModule module;
    /**
     * Despite its name, this supplies LoginResourcesProvider instances, and each one becomes the
     * repository returned by get().
     */
    private final Provider<LoginResourcesProvider> authPresenterProvider;

    public LoginResourcesRepositoryFactory(ApplicationModule module, Provider<LoginResourcesProvider> authPresenterProvider) {
        this.module = module;
        this.authPresenterProvider = authPresenterProvider;
    }

    @Override
    public LoginResourcesRepository get() {
        return provideLoginResourcesRepository(module, authPresenterProvider.get());
    }

    public static LoginResourcesRepositoryFactory create(ApplicationModule module, Provider<LoginResourcesProvider> authPresenterProvider) {
        return new LoginResourcesRepositoryFactory(module, authPresenterProvider);
    }

    public static LoginResourcesRepository provideLoginResourcesRepository(ApplicationModule instance, LoginResourcesProvider authPresenter) {
        // Called for its effect only; its return value is not used.
        instance.bindLoginResourcesRepository(authPresenter);
        // A null from the provider fails here with a NullPointerException and this message.
        return Preconditions.checkNotNull(authPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
