/*
 * A Dagger factory for InspectionsHoldingViewModel. It holds one provider per constructor argument
 * and builds a new view model from fresh provider values on every get. newInstance builds one from
 * values already in hand, and create wraps two providers.
 */
package olx.com.autosposting.presentation.booking.viewmodel;



import javax.inject.Provider;
import dagger.internal.Factory;

import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;

public final class InspectionsHoldingViewModelFactory implements Factory<InspectionsHoldingViewModel> {
  /**
   * Supplies the TrackingService, the view model's first constructor argument.
   */
  private final Provider<TrackingService> bookingRepository;

  /**
   * Supplies the BookingDraftUseCase, the second constructor argument.
   */
  private final Provider<BookingDraftUseCase> inspectionRepository;

  public InspectionsHoldingViewModelFactory(Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository) {
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
  }

  public static InspectionsHoldingViewModelFactory create(Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository) {
    return new InspectionsHoldingViewModelFactory(bookingRepository, inspectionRepository);
  }

  public static InspectionsHoldingViewModel newInstance(TrackingService bookingRepository,
      BookingDraftUseCase inspectionRepository) {
    // Argument order follows the constructor: the tracking service first, then the draft use case.
    return new InspectionsHoldingViewModel(bookingRepository, inspectionRepository);
  }

  @Override
  public InspectionsHoldingViewModel get() {
    // Both sources are asked again on each call, TrackingService first.
    return newInstance(bookingRepository.get(), inspectionRepository.get());
  }
}
