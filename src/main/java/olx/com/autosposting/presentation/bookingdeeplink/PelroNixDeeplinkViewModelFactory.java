/*
 * Keeps a CarAttributeSelectionUseCase provider and a DeeplinkParser provider. Each get() reads
 * both, use case first, and passes them through newInstance to the PelroNixDeeplinkViewModel
 * constructor.
 */
package olx.com.autosposting.presentation.bookingdeeplink;



import javax.inject.Provider;
import dagger.internal.Factory;

import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;
import olx.com.autosposting.domain.notification.DeeplinkParser;

/**
 * Produces an PelroNixDeeplinkViewModel from a CarAttributeSelectionUseCase source and a
 * DeeplinkParser source.
 */
public final class PelroNixDeeplinkViewModelFactory implements Factory<PelroNixDeeplinkViewModel> {
  private final Provider<CarAttributeSelectionUseCase> valuationUseCase;

  private final Provider<DeeplinkParser> deeplinkParser;

  /**
   * The providers are stored as given, with no null check, so a missing one is noticed only inside
   * get().
   */
  public PelroNixDeeplinkViewModelFactory(Provider<CarAttributeSelectionUseCase> valuationUseCase,
      Provider<DeeplinkParser> deeplinkParser) {
    this.valuationUseCase = valuationUseCase;
    this.deeplinkParser = deeplinkParser;
  }

  public static PelroNixDeeplinkViewModelFactory create(
      Provider<CarAttributeSelectionUseCase> valuationUseCase, Provider<DeeplinkParser> deeplinkParser) {
    return new PelroNixDeeplinkViewModelFactory(valuationUseCase, deeplinkParser);
  }

  public static PelroNixDeeplinkViewModel newInstance(
      CarAttributeSelectionUseCase valuationUseCase, DeeplinkParser deeplinkParser) {
    return new PelroNixDeeplinkViewModel(valuationUseCase, deeplinkParser);
  }

  @Override
  public PelroNixDeeplinkViewModel get() {
    // A new view model is created on every call, from the values the providers supply at that
    // time.
    return newInstance(valuationUseCase.get(), deeplinkParser.get());
  }
}
