package olx.com.autosposting.presentation.booking.viewmodel;

import g.c.c;
import k.a.a;

import olx.com.autosposting.domain.tracking.TrackingService2;
import olx.com.autosposting.domain.data.booking.InspectionRepository;

/**
 * Despite the class name, get() returns an InspectionsHoldingViewModel. The type parameter, not
 * the class name, decides what is produced.
 */
public final class BookingDetailViewModelFactory implements c<InspectionsHoldingViewModel> {
  private final a<TrackingService2> bookingRepository;

  private final a<InspectionRepository> inspectionRepository;

  public BookingDetailViewModelFactory(a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository) {
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
  }

  public static BookingDetailViewModelFactory create(a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository) {
    return new BookingDetailViewModelFactory(bookingRepository, inspectionRepository);
  }

  public static InspectionsHoldingViewModel newInstance(TrackingService2 bookingRepository,
      InspectionRepository inspectionRepository) {
    return new InspectionsHoldingViewModel(bookingRepository, inspectionRepository);
  }

  @Override
  public InspectionsHoldingViewModel get() {
    // Both sources are asked again on each call, TrackingService2 first.
    return newInstance(bookingRepository.get(), inspectionRepository.get());
  }
}
