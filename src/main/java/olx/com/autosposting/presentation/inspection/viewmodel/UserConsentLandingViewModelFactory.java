/*
 * Assembles UserConsentLandingViewModel from six dependencies: CheckInspectionUseCase,
 * ConfirmUserConsentUseCase, BookingDraftUseCase, AutoPostingNavigator, TrackingService and
 * BaseDataSourceExtension. Each dependency is held as a provider, so nothing is resolved until get
 * runs. get pulls one value from every provider and passes all six to newInstance, which makes the
 * constructor call. create and the public constructor are interchangeable ways to bind the
 * providers.
 */
package olx.com.autosposting.presentation.inspection.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.usecase.inspection.CheckInspectionUseCase;
import olx.com.autosposting.domain.usecase.inspection.ConfirmUserConsentUseCase;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

public final class UserConsentLandingViewModelFactory
    implements Factory<UserConsentLandingViewModel> {
  private final Provider<CheckInspectionUseCase> consentRepositoryProvider;

  private final Provider<ConfirmUserConsentUseCase> landingRepositoryProvider;

  private final Provider<BookingDraftUseCase> trackerProvider;

  private final Provider<AutoPostingNavigator> presenterProvider;

  private final Provider<TrackingService> sessionProvider;

  /**
   * Holds the BaseDataSourceExtension provider, which is always the sixth and last argument in
   * every signature here.
   */
  private final Provider<BaseDataSourceExtension> configProvider;

  public UserConsentLandingViewModelFactory(
      Provider<CheckInspectionUseCase> consentRepositoryProvider,
      Provider<ConfirmUserConsentUseCase> landingRepositoryProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<AutoPostingNavigator> presenterProvider,
      Provider<TrackingService> sessionProvider,
      Provider<BaseDataSourceExtension> configProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  /**
   * The six provider calls run left to right as arguments, so if one throws, the later ones are
   * not asked and no view model is created. A successful call always yields a new instance.
   */
  @Override
  public UserConsentLandingViewModel get() {
    return newInstance(
        consentRepositoryProvider.get(),
        landingRepositoryProvider.get(),
        trackerProvider.get(),
        presenterProvider.get(),
        sessionProvider.get(),
        configProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, with the same six providers in the same
   * positions.
   */
  public static UserConsentLandingViewModelFactory create(
      Provider<CheckInspectionUseCase> consentRepositoryProvider,
      Provider<ConfirmUserConsentUseCase> landingRepositoryProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<AutoPostingNavigator> presenterProvider,
      Provider<TrackingService> sessionProvider,
      Provider<BaseDataSourceExtension> configProvider) {
    return new UserConsentLandingViewModelFactory(
        consentRepositoryProvider,
        landingRepositoryProvider,
        trackerProvider,
        presenterProvider,
        sessionProvider,
        configProvider);
  }

  /**
   * Passes the six values straight through in order. Every parameter type is distinct, so the
   * compiler rejects any swap against the view model constructor.
   */
  public static UserConsentLandingViewModel newInstance(
      CheckInspectionUseCase consentRepository,
      ConfirmUserConsentUseCase landingRepository,
      BookingDraftUseCase tracker,
      AutoPostingNavigator presenter,
      TrackingService session,
      BaseDataSourceExtension config) {
    return new UserConsentLandingViewModel(
        consentRepository, landingRepository, tracker, presenter, session, config);
  }
}
