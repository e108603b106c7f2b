/*
 * Holds two providers; on each get() it reads one value from each and passes them to newInstance.
 * newInstance calls the InspectionCenterDetailViewModel constructor with the TrackingService first
 * and the BookingDraftUseCase second.
 */
package olx.com.autosposting.presentation.booking.viewmodel;



import javax.inject.Provider;
import dagger.internal.Factory;

import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;

/**
 * Builds an InspectionCenterDetailViewModel from a TrackingService source and an BookingDraftUseCase
 * source. The field named bookingRepository holds the TrackingService one.
 */
public final class InspectionCenterDetailViewModelFactory implements Factory<InspectionCenterDetailViewModel> {
  private final Provider<TrackingService> bookingRepository;

  private final Provider<BookingDraftUseCase> inspectionRepository;

  /**
   * Stores the providers unchecked, so a null provider shows up only as a NullPointerException
   * inside get().
   */
  public InspectionCenterDetailViewModelFactory(Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository) {
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
  }

  public static InspectionCenterDetailViewModelFactory create(Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository) {
    return new InspectionCenterDetailViewModelFactory(bookingRepository, inspectionRepository);
  }

  public static InspectionCenterDetailViewModel newInstance(TrackingService bookingRepository,
      BookingDraftUseCase inspectionRepository) {
    return new InspectionCenterDetailViewModel(bookingRepository, inspectionRepository);
  }

  @Override
  public InspectionCenterDetailViewModel get() {
    // Returns a fresh view model on each call; the TrackingService provider is queried before the
    // BookingDraftUseCase one.
    return newInstance(bookingRepository.get(), inspectionRepository.get());
  }
}
