/*
 * Produces BookingDraftViewModel from a single BookingDraftUseCase provider. create or the
 * constructor keeps the provider, and get resolves it on every call. The result goes to
 * newInstance, which builds a new view model each time.
 */
package olx.com.autosposting.presentation.common.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;

public final class BookingDraftViewModelFactory
    implements Factory<BookingDraftViewModel> {
  private final Provider<BookingDraftUseCase> trackerProvider;

  public BookingDraftViewModelFactory(Provider<BookingDraftUseCase> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BookingDraftViewModel get() {
    return newInstance(trackerProvider.get());
  }

  public static BookingDraftViewModelFactory create(
      Provider<BookingDraftUseCase> trackerProvider) {
    return new BookingDraftViewModelFactory(trackerProvider);
  }

  public static BookingDraftViewModel newInstance(BookingDraftUseCase tracker) {
    return new BookingDraftViewModel(tracker);
  }
}
