/*
 * Depends only on the PelroNixProvider. get() forwards to providePelroNixDraftService.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;

/**
 * Supplies BaseDataSourceExtension. The value comes from
 * PelroNixProvider.provideAutosCategoryRepository(), which is called afresh on each get().
 */
public final class PelroNixDraftServiceFactory implements Factory<BaseDataSourceExtension> {
  /**
   * Held for the life of the factory and queried on each get().
   */
  private final PelroNixProvider pelroNixModule;

  public PelroNixDraftServiceFactory(PelroNixProvider pelroNixModule) {
    this.pelroNixModule = pelroNixModule;
  }

  public static PelroNixDraftServiceFactory create(PelroNixProvider pelroNixModule) {
    return new PelroNixDraftServiceFactory(pelroNixModule);
  }

  /**
   * Returns the value of provideAutosCategoryRepository as a BaseDataSourceExtension. A null from
   * it throws NullPointerException with the message shown, so no null reaches code that depends on
   * this binding.
   */
  public static BaseDataSourceExtension providePelroNixDraftService(PelroNixProvider instance) {
    return Preconditions
        .checkNotNull(
              instance.provideAutosCategoryRepository(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseDataSourceExtension get() {
    return providePelroNixDraftService(pelroNixModule);
  }
}
