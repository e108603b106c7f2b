/*
 * Supplies AutoBookingConfigViewModel instances on demand from four dependency providers, which
 * are resolved only when a view model is requested. The constructor or create stores the
 * providers. get then asks each provider for its current value and hands the four results to
 * newInstance, which calls the view model constructor. Callers that already hold the dependencies
 * can call newInstance directly.
 */
package olx.com.autosposting.presentation.common.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase;
import olx.com.autosposting.domain.feature.config.FetchConfigUseCase;
import olx.com.autosposting.domain.tracking.TrackingService;

public final class AutoBookingConfigViewModelFactory
    implements Factory<AutoBookingConfigViewModel> {
  private final Provider<FetchConfigUseCase> repositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<BookingDraftUseCase> bookingDraftUseCaseProvider;

  private final Provider<GetAutoBookingConfigUseCase> getAutoBookingConfigUseCaseProvider;

  public AutoBookingConfigViewModelFactory(
      Provider<FetchConfigUseCase> repositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<BookingDraftUseCase> bookingDraftUseCaseProvider,
      Provider<GetAutoBookingConfigUseCase> getAutoBookingConfigUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.bookingDraftUseCaseProvider = bookingDraftUseCaseProvider;
    this.getAutoBookingConfigUseCaseProvider = getAutoBookingConfigUseCaseProvider;
  }

  /**
   * Every provider is asked again on each call, so each call returns a new view model. Whether the
   * dependencies themselves are new depends on how each provider is scoped.
   */
  @Override
  public AutoBookingConfigViewModel get() {
    return newInstance(
        repositoryProvider.get(),
        trackingServiceProvider.get(),
        bookingDraftUseCaseProvider.get(),
        getAutoBookingConfigUseCaseProvider.get());
  }

  /**
   * This is the static counterpart of the constructor and takes the same four providers in the
   * same order.
   */
  public static AutoBookingConfigViewModelFactory create(
      Provider<FetchConfigUseCase> repositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<BookingDraftUseCase> bookingDraftUseCaseProvider,
      Provider<GetAutoBookingConfigUseCase> getAutoBookingConfigUseCaseProvider) {
    return new AutoBookingConfigViewModelFactory(
        repositoryProvider,
        trackingServiceProvider,
        bookingDraftUseCaseProvider,
        getAutoBookingConfigUseCaseProvider);
  }

  /**
   * The arguments go to the constructor in the order they arrive. All four types differ, so a
   * reordering would fail to compile rather than swap values.
   */
  public static AutoBookingConfigViewModel newInstance(
      FetchConfigUseCase repository,
      TrackingService trackingService,
      BookingDraftUseCase bookingDraftUseCase,
      GetAutoBookingConfigUseCase getAutoBookingConfigUseCase) {
    return new AutoBookingConfigViewModel(
        repository, trackingService, bookingDraftUseCase, getAutoBookingConfigUseCase);
  }
}
