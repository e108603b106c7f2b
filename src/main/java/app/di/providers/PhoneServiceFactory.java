/*
 * Creates a PhoneService by passing an Android Context from its provider to
 * AppModule.createPhoneService.
 */
package app.di.providers;

import android.content.Context;

import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneServiceFactory implements Factory<PhoneService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PhoneServiceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PhoneServiceFactory create(AppModule module, Provider<Context> contextProvider) {
    return new PhoneServiceFactory(module, contextProvider);
  }

  /**
   * The Context passes through unchecked; a null PhoneService from the module becomes a
   * NullPointerException with the given message.
   */
  public static PhoneService providePhoneService(AppModule module, Context contextProvider) {
    return Preconditions.checkNotNull(module.createPhoneService(contextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneService get() {
    // The context is requested once per call and the module builds the service again each time, so
    // nothing here keeps a service between calls.
    return providePhoneService(module, contextProvider.get());
  }

}
