/*
 * Hands out the BuildConfigService that the held ApplicationModule builds. get() goes through the
 * static provide method, which adds the null check.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.domain.service.BuildConfigService;

/**
 * Supplies BuildConfigService straight from ApplicationModule.getBuildConfigService(), and asks the
 * component again on each get().
 */
public final class BuildConfigServiceFactory implements Factory<BuildConfigService> {
  private final ApplicationModule component;

  public BuildConfigServiceFactory(ApplicationModule component) {
    this.component = component;
  }

  public static BuildConfigServiceFactory create(ApplicationModule component) {
    return new BuildConfigServiceFactory(component);
  }

  /**
   * If getBuildConfigService returns null, this throws NullPointerException with the given
   * message, so a missing value fails at injection and not later when it is used.
   */
  public static BuildConfigService provideBuildConfigService(ApplicationModule instance) {
    return Preconditions
        .checkNotNull(
              instance.getBuildConfigService(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BuildConfigService get() {
    return provideBuildConfigService(component);
  }
}
