package olx.com.autosposting.presentation.bookingdeeplink;

import g.c.c;
import k.a.a;

import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;
import olx.com.autosposting.domain.notification.DeeplinkParser;

/**
 * Produces an PelroNixDeeplinkViewModel from a CarAttributeSelectionUseCase source and a
 * DeeplinkParser source.
 */
public final class PelroNixDeeplinkViewModelFactory implements c<PelroNixDeeplinkViewModel> {
  private final a<CarAttributeSelectionUseCase> valuationUseCase;

  private final a<DeeplinkParser> deeplinkParser;

  public PelroNixDeeplinkViewModelFactory(a<CarAttributeSelectionUseCase> valuationUseCase,
      a<DeeplinkParser> deeplinkParser) {
    this.valuationUseCase = valuationUseCase;
    this.deeplinkParser = deeplinkParser;
  }

  public static PelroNixDeeplinkViewModelFactory create(
      a<CarAttributeSelectionUseCase> valuationUseCase, a<DeeplinkParser> deeplinkParser) {
    return new PelroNixDeeplinkViewModelFactory(valuationUseCase, deeplinkParser);
  }

  public static PelroNixDeeplinkViewModel newInstance(
      CarAttributeSelectionUseCase valuationUseCase, DeeplinkParser deeplinkParser) {
    return new PelroNixDeeplinkViewModel(valuationUseCase, deeplinkParser);
  }

  @Override
  public PelroNixDeeplinkViewModel get() {
    // Both sources are asked on each call, the use case before the parser.
    return newInstance(valuationUseCase.get(), deeplinkParser.get());
  }
}
