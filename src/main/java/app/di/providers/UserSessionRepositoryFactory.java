/*
 * Provides UserSessionRepository. get() routes through provideUserSessionRepository, which wraps
 * getUserSessionRepository in the null check.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Supplies UserSessionRepository straight from ApplicationModule.getUserSessionRepository(), and asks
 * the component again on every get().
 */
public final class UserSessionRepositoryFactory implements Factory<UserSessionRepository> {
  private final ApplicationModule component;

  public UserSessionRepositoryFactory(ApplicationModule component) {
    this.component = component;
  }

  public static UserSessionRepositoryFactory create(ApplicationModule component) {
    return new UserSessionRepositoryFactory(component);
  }

  /**
   * Only null is rejected, by NullPointerException with the shown message, so injecting this
   * binding never yields null. Whether repeated calls share one repository is up to the module.
   */
  public static UserSessionRepository provideUserSessionRepository(ApplicationModule instance) {
    return Preconditions
        .checkNotNull(
              instance.getUserSessionRepository(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserSessionRepository get() {
    return provideUserSessionRepository(component);
  }
}
