/*
 * Wraps one PelroNixProvider and offers two static provide methods. One returns the
 * AutosPostingSettings that get() uses. The other returns a LocaleService from the same provider.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.autosposting.domain.service.LocaleService;
import olx.com.autosposting.domain.tracking.AutosPostingSettings;

/**
 * Supplies AutosPostingSettings from PelroNixProvider.provideAutosFeatureFlags(), which is
 * called again on each get().
 */
public final class PelroNixSettingsFactory implements Factory<AutosPostingSettings> {
  private final PelroNixProvider pelroNixModule;

  public PelroNixSettingsFactory(PelroNixProvider pelroNixModule) {
    this.pelroNixModule = pelroNixModule;
  }

  public static PelroNixSettingsFactory create(PelroNixProvider pelroNixModule) {
    return new PelroNixSettingsFactory(pelroNixModule);
  }

  /**
   * Builds the same factory as create; both only wrap the given provider.
   */
  public static PelroNixSettingsFactory createFactory(PelroNixProvider pelronixModule) {
    return new PelroNixSettingsFactory(pelronixModule);
  }

  /**
   * The LocaleService binding from provideAutosPriceRules on the held PelroNixProvider.
   */
  public static LocaleService providePelronixSettings(PelroNixProvider instance) {
    // A null from provideAutosPriceRules raises NullPointerException. get() does not call this
    // method.
    return Preconditions.checkNotNull(instance.provideAutosPriceRules(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A null from provideAutosFeatureFlags throws NullPointerException, so get() never returns null.
   */
  public static AutosPostingSettings providePelroNixSettings(PelroNixProvider instance) {
    return Preconditions
            .checkNotNull(
                    instance.provideAutosFeatureFlags(),
                    "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AutosPostingSettings get() {
    // Calls providePelroNixSettings and not providePelronixSettings, so the value handed out is
    // the feature flags result.
    return providePelroNixSettings(pelroNixModule);
  }
}
