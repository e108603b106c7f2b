package olx.com.autosposting.di.module;

import olx.com.autosposting.domain.slot.PricePredictionInteractor;
import olx.com.autosposting.domain.usecase.valuation.PricePredictionWithAdIdUseCase;

/**
 * Builds PricePredictionWithAdIdUseCase through UseCaseModule from a PricePredictionInteractor.
 * Each get() repeats the module call with a freshly requested interactor.
 */
public final class ProvidePricePredictionUseCaseFactory2
    implements g.c.c<PricePredictionWithAdIdUseCase> {
  private final UseCaseModule module;

  private final k.a.a<PricePredictionInteractor> providerProvider;

  public ProvidePricePredictionUseCaseFactory2(UseCaseModule module,
      k.a.a<PricePredictionInteractor> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProvidePricePredictionUseCaseFactory2 create(UseCaseModule module,
      k.a.a<PricePredictionInteractor> providerProvider) {
    return new ProvidePricePredictionUseCaseFactory2(module, providerProvider);
  }

  /**
   * Callers that already hold both objects can use this without a provider. A null module result
   * is passed to g.c.f_2.a with the non-null message.
   */
  public static PricePredictionWithAdIdUseCase providePricePredictionWithAdIdUseCase(
      UseCaseModule instance, PricePredictionInteractor provider) {
    PricePredictionWithAdIdUseCase provideInstance =
        instance.providePricePredictionWithAdIdUseCase(provider);
    g.c.f_2.a(provideInstance,
        "Cannot return null from a non-@Nullable @Provides method");
    return provideInstance;
  }

  @Override
  public PricePredictionWithAdIdUseCase get() {
    return providePricePredictionWithAdIdUseCase(module, providerProvider.get());
  }
}
