/*
 * Keeps a TrackingService provider and a BookingDraftUseCase provider. On each get() it reads both
 * and passes them, in that order, through newInstance to the LocationViewModel constructor.
 */
package olx.com.autosposting.presentation.booking.viewmodel;



import javax.inject.Provider;
import dagger.internal.Factory;

import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;

/**
 * Produces a LocationViewModel from a TrackingService source and an BookingDraftUseCase source.
 * The class name does not match the type that get() returns.
 */
public final class LocationViewModelFactory implements Factory<LocationViewModel> {
  private final Provider<TrackingService> bookingRepository;

  private final Provider<BookingDraftUseCase> inspectionRepository;

  /**
   * No null check is made here, so a null provider fails only when get() calls it.
   */
  public LocationViewModelFactory(Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository) {
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
  }

  public static LocationViewModelFactory create(Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository) {
    return new LocationViewModelFactory(bookingRepository, inspectionRepository);
  }

  public static LocationViewModel newInstance(TrackingService bookingRepository,
      BookingDraftUseCase inspectionRepository) {
    return new LocationViewModel(bookingRepository, inspectionRepository);
  }

  @Override
  public LocationViewModel get() {
    // A new LocationViewModel is built on every call, from whatever instances the two providers
    // return at that moment.
    return newInstance(bookingRepository.get(), inspectionRepository.get());
  }
}
