/*
 * Builds a UserDetailsViewModel from four providers: a BaseDataSourceExtension, a
 * PhoneNumberService, a TrackingService and a BookingDraftUseCase. The constructor or create
 * stores the providers, and they are read only when get() runs. get() forwards one value from
 * each, in that order, through newInstance to the view model constructor.
 */
package olx.com.autosposting.presentation.booking.viewmodel;



import javax.inject.Provider;
import dagger.internal.Factory;

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.tracking.PhoneNumberService;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;

/**
 * Produces a UserDetailsViewModel from the same first four sources the confirm factory uses,
 * without the UserDetailsUseCase and GetAutoBookingConfigUseCase sources.
 */
public final class UserDetailsViewModelFactory implements Factory<UserDetailsViewModel> {
  private final Provider<BaseDataSourceExtension> userSession;

  /**
   * Field names do not match their types: bookingRequestRepository holds the PhoneNumberService
   * source, bookingRepository the TrackingService source and inspectionRepository the
   * BookingDraftUseCase source.
   */
  private final Provider<PhoneNumberService> bookingRequestRepository;

  private final Provider<TrackingService> bookingRepository;

  private final Provider<BookingDraftUseCase> inspectionRepository;

  public UserDetailsViewModelFactory(Provider<BaseDataSourceExtension> userSession,
      Provider<PhoneNumberService> bookingRequestRepository, Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository) {
    this.userSession = userSession;
    this.bookingRequestRepository = bookingRequestRepository;
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
  }

  public static UserDetailsViewModelFactory create(Provider<BaseDataSourceExtension> userSession,
      Provider<PhoneNumberService> bookingRequestRepository, Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository) {
    return new UserDetailsViewModelFactory(userSession, bookingRequestRepository, bookingRepository, inspectionRepository);
  }

  /**
   * Builds the view model from ready instances; the argument order must follow the view model
   * constructor.
   */
  public static UserDetailsViewModel newInstance(BaseDataSourceExtension userSession,
      PhoneNumberService bookingRequestRepository, TrackingService bookingRepository,
      BookingDraftUseCase inspectionRepository) {
    return new UserDetailsViewModel(userSession, bookingRequestRepository, bookingRepository, inspectionRepository);
  }

  @Override
  public UserDetailsViewModel get() {
    // Each call returns a new view model, with the user session source read first.
    return newInstance(userSession.get(), bookingRequestRepository.get(), bookingRepository.get(), inspectionRepository.get());
  }
}
