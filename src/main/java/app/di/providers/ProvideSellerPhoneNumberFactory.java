/*
 * Produces a GetSellerPhoneNumber use case by handing a GetPhoneNumber to an AppModule, throwing
 * NullPointerException if the module returns null.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import com.syletia.panamera.domain.buyers.addetails.usecase.GetPhoneNumber;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideSellerPhoneNumberFactory implements Factory<GetSellerPhoneNumber> {
  private final AppModule module;

  private final Provider<GetPhoneNumber> numberProvider;

  public ProvideSellerPhoneNumberFactory(AppModule module, Provider<GetPhoneNumber> numberProvider) {
    this.module = module;
    this.numberProvider = numberProvider;
  }

  @Override
  public GetSellerPhoneNumber get() {
    // GetPhoneNumber is resolved from its provider at each get(), so the seller-number use case is
    // built around whatever instance that provider gives at that moment.
    return provideSellerPhoneNumber(module, numberProvider.get());
  }

  public static ProvideSellerPhoneNumberFactory create(AppModule module, Provider<GetPhoneNumber> numberProvider) {
    return new ProvideSellerPhoneNumberFactory(module, numberProvider);
  }

  public static GetSellerPhoneNumber provideSellerPhoneNumber(AppModule instance, GetPhoneNumber getPhoneNumber) {
    // createGetSellerPhoneNumber builds the result; this method only passes the lookup in and
    // checks what comes back.
    return checkNotNull(instance.createGetSellerPhoneNumber(getPhoneNumber), "Cannot return null from a non-@Nullable @Provides method");
  }
}
