package olx.com.autosposting.presentation.booking.viewmodel;

import g.c.c;
import k.a.a;

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.tracking.PhoneNumberService;
import olx.com.autosposting.domain.tracking.TrackingService2;
import olx.com.autosposting.domain.data.booking.InspectionRepository;

/**
 * Produces a UserDetailsViewModel from the same first four sources the confirm factory uses,
 * without the UserDetailsUseCase and AutosPostingConfig sources.
 */
public final class BookingStepViewModelFactory implements c<UserDetailsViewModel> {
  private final a<BaseDataSourceExtension> userSession;

  private final a<PhoneNumberService> bookingRequestRepository;

  private final a<TrackingService2> bookingRepository;

  private final a<InspectionRepository> inspectionRepository;

  public BookingStepViewModelFactory(a<BaseDataSourceExtension> userSession,
      a<PhoneNumberService> bookingRequestRepository, a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository) {
    this.userSession = userSession;
    this.bookingRequestRepository = bookingRequestRepository;
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
  }

  public static BookingStepViewModelFactory create(a<BaseDataSourceExtension> userSession,
      a<PhoneNumberService> bookingRequestRepository, a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository) {
    return new BookingStepViewModelFactory(userSession, bookingRequestRepository, bookingRepository, inspectionRepository);
  }

  /**
   * Parameter order must match the UserDetailsViewModel constructor. All four types differ, so a
   * mismatch is a compile error.
   */
  public static UserDetailsViewModel newInstance(BaseDataSourceExtension userSession,
      PhoneNumberService bookingRequestRepository, TrackingService2 bookingRepository,
      InspectionRepository inspectionRepository) {
    return new UserDetailsViewModel(userSession, bookingRequestRepository, bookingRepository, inspectionRepository);
  }

  @Override
  public UserDetailsViewModel get() {
    // Every call asks all four sources again, left to right.
    return newInstance(userSession.get(), bookingRequestRepository.get(), bookingRepository.get(), inspectionRepository.get());
  }
}
