package olx.com.autosposting.presentation.common.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.tracking.TrackingService2;

/**
 * Builds WebViewFragmentViewModel from a TrackingService2 provider and a BookingDraftUseCase
 * provider.
 */
public final class TwoDependencyViewModelFactory
    implements Factory<WebViewFragmentViewModel> {
  private final Provider<TrackingService2> sessionProvider;

  private final Provider<BookingDraftUseCase> trackerProvider;

  public TwoDependencyViewModelFactory(
      Provider<TrackingService2> sessionProvider,
      Provider<BookingDraftUseCase> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Queries both providers on every call, session first, and returns a new instance each time.
   */
  @Override
  public WebViewFragmentViewModel get() {
    return newInstance(sessionProvider.get(), trackerProvider.get());
  }

  public static TwoDependencyViewModelFactory create(
      Provider<TrackingService2> sessionProvider,
      Provider<BookingDraftUseCase> trackerProvider) {
    return new TwoDependencyViewModelFactory(sessionProvider, trackerProvider);
  }

  /**
   * The argument order must follow the WebViewFragmentViewModel constructor.
   */
  public static WebViewFragmentViewModel newInstance(TrackingService2 session, BookingDraftUseCase tracker) {
    return new WebViewFragmentViewModel(session, tracker);
  }
}
