package olx.com.autosposting.presentation.booking.viewmodel;



import javax.inject.Provider;
import dagger.internal.Factory;

import olx.com.autosposting.domain.tracking.TrackingService2;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;

/**
 * Builds an InspectionDetailViewModel from a TrackingService2 source and an BookingDraftUseCase
 * source. The field named bookingRepository holds the TrackingService2 one.
 */
public final class InspectionDetailViewModelFactory implements Factory<InspectionDetailViewModel> {
  private final Provider<TrackingService2> bookingRepository;

  private final Provider<BookingDraftUseCase> inspectionRepository;

  public InspectionDetailViewModelFactory(Provider<TrackingService2> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository) {
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
  }

  public static InspectionDetailViewModelFactory create(Provider<TrackingService2> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository) {
    return new InspectionDetailViewModelFactory(bookingRepository, inspectionRepository);
  }

  public static InspectionDetailViewModel newInstance(TrackingService2 bookingRepository,
      BookingDraftUseCase inspectionRepository) {
    return new InspectionDetailViewModel(bookingRepository, inspectionRepository);
  }

  @Override
  public InspectionDetailViewModel get() {
    // Every call asks both sources again. This factory keeps no built instance between calls.
    return newInstance(bookingRepository.get(), inspectionRepository.get());
  }
}
