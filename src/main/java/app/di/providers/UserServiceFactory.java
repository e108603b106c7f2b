/*
 * Supplies the UserService that ApplicationModule returns from getUserService, asking the module
 * again on each get().
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.domain.service.UserService;

public final class UserServiceFactory implements Factory<UserService> {
  private final ApplicationModule module;

  public UserServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(this.module);
  }

  public static UserServiceFactory create(ApplicationModule module) {
    return new UserServiceFactory(module);
  }

  public static UserService provideUserService(ApplicationModule module) {
    // A null from getUserService makes checkNotNull throw NullPointerException with this message,
    // so injection fails at this point.
    return Preconditions.checkNotNull(module.getUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
