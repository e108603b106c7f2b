/*
 * Exposes the injected UserLoginNetwork as UserLoginRepository: AppModule.bindUserLoginRepository
 * is called with it, and the same network object is returned after a null check.
 */
package app.di.providers;

import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;

import olx.com.delorean.domain.repository.UserLoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserLoginRepositoryFactory implements Factory<UserLoginRepository> {
  private final AppModule module;

  private final Provider<UserLoginNetwork> networkProvider;

  public UserLoginRepositoryFactory(AppModule module, Provider<UserLoginNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static UserLoginRepositoryFactory create(AppModule module, Provider<UserLoginNetwork> networkProvider) {
    return new UserLoginRepositoryFactory(module, networkProvider);
  }

  /**
   * The bind call's result is not used, and it runs before the check, so a null network still
   * reaches the module before NullPointerException is thrown.
   */
  public static UserLoginRepository provideUserLoginRepository(AppModule module, UserLoginNetwork networkProvider) {
    module.bindUserLoginRepository(networkProvider);
    return Preconditions.checkNotNull(networkProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserLoginRepository get() {
    // The network is requested from its provider on every call; reuse depends on that provider's
    // scope.
    return provideUserLoginRepository(module, networkProvider.get());
  }

}
