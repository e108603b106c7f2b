/*
 * Builds a CurrentLocationViewModel for Dagger from a CurrentLocationUseCase, a LocationProvider,
 * a BookingDraftUseCase and a ThreadScopeProvider. The constructor and create only keep the
 * providers. get() resolves them and passes the values to newInstance, so every get() call queries
 * each provider anew and builds a separate view model.
 */
package olx.com.autosposting.presentation.booking.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.usecase.booking.location.CurrentLocationUseCase;
import olx.com.pelronix.utility.LocationProvider;

/**
 * Builds a CurrentLocationViewModel from four providers. The field named localeService holds a
 * ThreadScopeProvider provider.
 */
public final class CurrentLocationViewModelFactory implements Factory<CurrentLocationViewModel> {
  private final Provider<CurrentLocationUseCase> locationUseCase;

  /**
   * Supplies the LocationProvider, kept under the name locationUtils and passed second.
   */
  private final Provider<LocationProvider> locationUtils;

  private final Provider<BookingDraftUseCase> bookingDraftUseCase;

  private final Provider<ThreadScopeProvider> localeService;

  public CurrentLocationViewModelFactory(Provider<CurrentLocationUseCase> locationUseCase,
      Provider<LocationProvider> locationUtils, Provider<BookingDraftUseCase> bookingDraftUseCase,
      Provider<ThreadScopeProvider> localeService) {
    this.locationUseCase = locationUseCase;
    this.locationUtils = locationUtils;
    this.bookingDraftUseCase = bookingDraftUseCase;
    this.localeService = localeService;
  }

  public static CurrentLocationViewModelFactory create(Provider<CurrentLocationUseCase> locationUseCase,
      Provider<LocationProvider> locationUtils, Provider<BookingDraftUseCase> bookingDraftUseCase,
      Provider<ThreadScopeProvider> localeService) {
    // Hands the four providers over unresolved, in the same order as the constructor.
    return new CurrentLocationViewModelFactory(locationUseCase, locationUtils, bookingDraftUseCase, localeService);
  }

  /**
   * The order is use case, LocationProvider, draft use case, ThreadScopeProvider. All four types
   * are distinct.
   */
  public static CurrentLocationViewModel newInstance(CurrentLocationUseCase locationUseCase,
      LocationProvider locationUtils, BookingDraftUseCase bookingDraftUseCase,
      ThreadScopeProvider localeService) {
    return new CurrentLocationViewModel(locationUseCase, locationUtils, bookingDraftUseCase, localeService);
  }

  @Override
  public CurrentLocationViewModel get() {
    // The lookups run left to right: the location use case, the LocationProvider, the draft use
    // case, then the ThreadScopeProvider from localeService. If any of them throws, no view model
    // is built.
    return newInstance(locationUseCase.get(), locationUtils.get(), bookingDraftUseCase.get(), localeService.get());
  }
}
