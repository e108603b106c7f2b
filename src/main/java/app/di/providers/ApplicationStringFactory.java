package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.application.DeloreanApplication;

/**
 * Supplies a String: the result of ApplicationModule.getVersionName for the injected
 * DeloreanApplication. ConfigStringFactory also supplies a String, so the type alone does not tell
 * the two apart.
 */
public final class ApplicationStringFactory implements Factory<String> {
  private final ApplicationModule component;

  private final Provider<DeloreanApplication> applicationProvider;

  public ApplicationStringFactory(
      ApplicationModule component, Provider<DeloreanApplication> applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationStringFactory create(
      ApplicationModule component, Provider<DeloreanApplication> applicationProvider) {
    return new ApplicationStringFactory(component, applicationProvider);
  }

  public static String provideApplicationString(ApplicationModule instance,
      DeloreanApplication application) {
    // A null version name throws a NullPointerException with the message below.
    return Preconditions
        .checkNotNull(
              instance.getVersionName(application),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return
    provideApplicationString(component, applicationProvider.get());
  }
}
