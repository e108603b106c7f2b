/*
 * Supplies a PricePredictionWithAdIdUseCase by calling
 * UseCaseModule.providePricePredictionWithAdIdUseCase with a PricePredictionInteractor. get()
 * reads the interactor from the stored provider on every call and passes it through the static
 * method, which returns the module's result only when it is non-null. The constructor and create()
 * just store the module and provider.
 */
package olx.com.autosposting.di.module;




import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.slot.PricePredictionInteractor;
import olx.com.autosposting.domain.usecase.valuation.PricePredictionWithAdIdUseCase;

public final class UseCaseModule_ProvidePricePredictionWithAdIdUseCaseFactory
    implements Factory<PricePredictionWithAdIdUseCase> {
  private final UseCaseModule module;

  /**
   * No interactor is kept by this factory; each get() call asks this provider again.
   */
  private final Provider<PricePredictionInteractor> providerProvider;

  public UseCaseModule_ProvidePricePredictionWithAdIdUseCaseFactory(UseCaseModule module,
      Provider<PricePredictionInteractor> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static UseCaseModule_ProvidePricePredictionWithAdIdUseCaseFactory create(UseCaseModule module,
      Provider<PricePredictionInteractor> providerProvider) {
    return new UseCaseModule_ProvidePricePredictionWithAdIdUseCaseFactory(module, providerProvider);
  }

  /**
   * Callers that already hold both objects can use this without a provider. A null module result
   * is passed to Preconditions.checkNotNull with the non-null message.
   */
  public static PricePredictionWithAdIdUseCase providePricePredictionWithAdIdUseCase(
      UseCaseModule instance, PricePredictionInteractor provider) {
    PricePredictionWithAdIdUseCase provideInstance =
        instance.providePricePredictionWithAdIdUseCase(provider);
    // On a null module result, Preconditions.checkNotNull throws a NullPointerException with this
    // message, so the return below is reached only with a non-null value.
    Preconditions.checkNotNull(provideInstance,
        "Cannot return null from a non-@Nullable @Provides method");
    return provideInstance;
  }

  @Override
  public PricePredictionWithAdIdUseCase get() {
    // The provider's get() is evaluated as the argument, so it runs before the module method is
    // entered.
    return providePricePredictionWithAdIdUseCase(module, providerProvider.get());
  }
}
