/*
 * Creates UserConsentConfirmationViewModel objects from three providers: an AutoPostingNavigator,
 * a TrackingService and a BookingDraftUseCase. The providers are fixed at construction or through
 * create. get resolves all three on each call and forwards them to newInstance, which constructs
 * the view model.
 */
package olx.com.autosposting.presentation.inspection.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

public final class UserConsentConfirmationViewModelFactory
    implements Factory<UserConsentConfirmationViewModel> {
  private final Provider<AutoPostingNavigator> presenterProvider;

  private final Provider<TrackingService> sessionProvider;

  private final Provider<BookingDraftUseCase> trackerProvider;

  public UserConsentConfirmationViewModelFactory(
      Provider<AutoPostingNavigator> presenterProvider,
      Provider<TrackingService> sessionProvider,
      Provider<BookingDraftUseCase> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Arguments are evaluated left to right, starting with the navigator, so a provider that throws
   * stops the later lookups. Otherwise each call returns a separate view model.
   */
  @Override
  public UserConsentConfirmationViewModel get() {
    return newInstance(presenterProvider.get(), sessionProvider.get(), trackerProvider.get());
  }

  /**
   * This is the static equivalent of the constructor and takes the providers in the same order.
   */
  public static UserConsentConfirmationViewModelFactory create(
      Provider<AutoPostingNavigator> presenterProvider,
      Provider<TrackingService> sessionProvider,
      Provider<BookingDraftUseCase> trackerProvider) {
    return new UserConsentConfirmationViewModelFactory(presenterProvider, sessionProvider, trackerProvider);
  }

  /**
   * The constructor receives the arguments by position as presenter, session, tracker. Their
   * distinct types keep an accidental reordering from compiling.
   */
  public static UserConsentConfirmationViewModel newInstance(
      AutoPostingNavigator presenter, TrackingService session, BookingDraftUseCase tracker) {
    return new UserConsentConfirmationViewModel(presenter, session, tracker);
  }
}
