/*
 * Creates a view model on request. get resolves sessionProvider and trackerProvider afresh each
 * time and passes the two values, in that order, to newInstance, which calls the view model
 * constructor.
 */
package olx.com.autosposting.presentation.common.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.tracking.TrackingService;

/**
 * Builds WebViewFragmentViewModel from a TrackingService provider and a BookingDraftUseCase
 * provider.
 */
public final class WebViewFragmentViewModelFactory
    implements Factory<WebViewFragmentViewModel> {
  private final Provider<TrackingService> sessionProvider;

  private final Provider<BookingDraftUseCase> trackerProvider;

  public WebViewFragmentViewModelFactory(
      Provider<TrackingService> sessionProvider,
      Provider<BookingDraftUseCase> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call makes a new view model. Provider lookups are not cached here, so sharing of the
   * TrackingService or BookingDraftUseCase is decided by the providers themselves.
   */
  @Override
  public WebViewFragmentViewModel get() {
    return newInstance(sessionProvider.get(), trackerProvider.get());
  }

  public static WebViewFragmentViewModelFactory create(
      Provider<TrackingService> sessionProvider,
      Provider<BookingDraftUseCase> trackerProvider) {
    return new WebViewFragmentViewModelFactory(sessionProvider, trackerProvider);
  }

  /**
   * Callers that already hold both dependencies can use this without any providers.
   */
  public static WebViewFragmentViewModel newInstance(TrackingService session, BookingDraftUseCase tracker) {
    return new WebViewFragmentViewModel(session, tracker);
  }
}
