package olx.com.autosposting.presentation.booking.viewmodel;

import g.c.c;
import k.a.a;

import olx.com.autosposting.domain.tracking.TrackingService2;
import olx.com.autosposting.domain.data.booking.InspectionRepository;

/**
 * Produces a LocationViewModel from a TrackingService2 source and an InspectionRepository source.
 * The class name does not match the type that get() returns.
 */
public final class BookingSummaryViewModelFactory implements c<LocationViewModel> {
  private final a<TrackingService2> bookingRepository;

  private final a<InspectionRepository> inspectionRepository;

  public BookingSummaryViewModelFactory(a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository) {
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
  }

  public static BookingSummaryViewModelFactory create(a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository) {
    return new BookingSummaryViewModelFactory(bookingRepository, inspectionRepository);
  }

  public static LocationViewModel newInstance(TrackingService2 bookingRepository,
      InspectionRepository inspectionRepository) {
    return new LocationViewModel(bookingRepository, inspectionRepository);
  }

  @Override
  public LocationViewModel get() {
    // Each call asks both sources again, so whether instances are shared depends only on those
    // sources.
    return newInstance(bookingRepository.get(), inspectionRepository.get());
  }
}
