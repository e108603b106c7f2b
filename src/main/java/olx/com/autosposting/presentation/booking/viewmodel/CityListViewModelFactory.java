/*
 * Builds a CityListViewModel for Dagger from two dependencies, a CityListUseCase and a
 * BookingDraftUseCase. The providers stay unresolved until get(), which fetches both and hands
 * them to newInstance, so each call yields a new view model.
 */
package olx.com.autosposting.presentation.booking.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.usecase.booking.location.CityListUseCase;

public final class CityListViewModelFactory implements Factory<CityListViewModel> {
  private final Provider<CityListUseCase> cityListUseCase;

  private final Provider<BookingDraftUseCase> bookingDraftUseCase;

  public CityListViewModelFactory(Provider<CityListUseCase> cityListUseCase,
      Provider<BookingDraftUseCase> bookingDraftUseCase) {
    this.cityListUseCase = cityListUseCase;
    this.bookingDraftUseCase = bookingDraftUseCase;
  }

  public static CityListViewModelFactory create(Provider<CityListUseCase> cityListUseCase,
      Provider<BookingDraftUseCase> bookingDraftUseCase) {
    return new CityListViewModelFactory(cityListUseCase, bookingDraftUseCase);
  }

  public static CityListViewModel newInstance(CityListUseCase cityListUseCase,
      BookingDraftUseCase bookingDraftUseCase) {
    // The city list use case comes first and the booking draft use case second, matching the view
    // model's constructor.
    return new CityListViewModel(cityListUseCase, bookingDraftUseCase);
  }

  @Override
  public CityListViewModel get() {
    return newInstance(cityListUseCase.get(), bookingDraftUseCase.get());
  }
}
