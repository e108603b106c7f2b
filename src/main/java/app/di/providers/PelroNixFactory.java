/*
 * Supplies an ApiClient from PelroNixProvider.provideAutosDraftStore, calling that method on every
 * get and turning a null result into NullPointerException.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.com.autosposting.domain.service.ApiClient;

public final class PelroNixFactory implements Factory<ApiClient> {
  private final PelroNixProvider module;

    public PelroNixFactory(PelroNixProvider module) {
    this.module = module;
  }

  public static PelroNixFactory create(PelroNixProvider module) {
    return new PelroNixFactory(module);
  }

  /**
   * Only the return value is checked; a null module would fail on the method call itself, with a
   * plain NullPointerException that lacks this message.
   */
  public static ApiClient providePelroNixService(PelroNixProvider module) {
    return Preconditions.checkNotNull(module.provideAutosDraftStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiClient get() {
    return providePelroNixService(module);
  }

}
