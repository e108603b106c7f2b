package olx.com.autosposting.presentation.booking.viewmodel;

import g.c.c;
import k.a.a;

import olx.com.autosposting.domain.tracking.TrackingService2;
import olx.com.autosposting.domain.data.booking.InspectionRepository;

/**
 * Builds an InspectionDetailViewModel from a TrackingService2 source and an InspectionRepository
 * source. The field named bookingRepository holds the TrackingService2 one.
 */
public final class InspectionDetailViewModelFactory implements c<InspectionDetailViewModel> {
  private final a<TrackingService2> bookingRepository;

  private final a<InspectionRepository> inspectionRepository;

  public InspectionDetailViewModelFactory(a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository) {
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
  }

  public static InspectionDetailViewModelFactory create(a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository) {
    return new InspectionDetailViewModelFactory(bookingRepository, inspectionRepository);
  }

  public static InspectionDetailViewModel newInstance(TrackingService2 bookingRepository,
      InspectionRepository inspectionRepository) {
    return new InspectionDetailViewModel(bookingRepository, inspectionRepository);
  }

  @Override
  public InspectionDetailViewModel get() {
    // Every call asks both sources again. This factory keeps no built instance between calls.
    return newInstance(bookingRepository.get(), inspectionRepository.get());
  }
}
