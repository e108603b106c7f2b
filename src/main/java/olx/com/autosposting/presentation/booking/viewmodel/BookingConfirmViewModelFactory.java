package olx.com.autosposting.presentation.booking.viewmodel;

import g.c.c;
import k.a.a;

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.tracking.PhoneNumberService;
import olx.com.autosposting.domain.tracking.TrackingService2;
import olx.com.autosposting.domain.data.booking.InspectionRepository;
import olx.com.autosposting.domain.usecase.booking.payment.UserDetailsUseCase;
import olx.com.autosposting.domain.data.booking.AutosPostingConfig;

/**
 * Produces a UserDetailsWithEmailViewModel from six sources. Field names follow the parameter
 * names, not the types: bookingRequestRepository holds PhoneNumberService and bookingCreateUseCase
 * holds UserDetailsUseCase.
 */
public final class BookingConfirmViewModelFactory implements c<UserDetailsWithEmailViewModel> {
  private final a<BaseDataSourceExtension> userSession;

  private final a<PhoneNumberService> bookingRequestRepository;

  private final a<TrackingService2> bookingRepository;

  private final a<InspectionRepository> inspectionRepository;

  private final a<UserDetailsUseCase> bookingCreateUseCase;

  private final a<AutosPostingConfig> pelroNixConfig;

  public BookingConfirmViewModelFactory(a<BaseDataSourceExtension> userSession,
      a<PhoneNumberService> bookingRequestRepository, a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository, a<UserDetailsUseCase> bookingCreateUseCase,
      a<AutosPostingConfig> pelroNixConfig) {
    this.userSession = userSession;
    this.bookingRequestRepository = bookingRequestRepository;
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
    this.bookingCreateUseCase = bookingCreateUseCase;
    this.pelroNixConfig = pelroNixConfig;
  }

  public static BookingConfirmViewModelFactory create(a<BaseDataSourceExtension> userSession,
      a<PhoneNumberService> bookingRequestRepository, a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository, a<UserDetailsUseCase> bookingCreateUseCase,
      a<AutosPostingConfig> pelroNixConfig) {
    return new BookingConfirmViewModelFactory(userSession, bookingRequestRepository, bookingRepository, inspectionRepository, bookingCreateUseCase, pelroNixConfig);
  }

  /**
   * Parameter order must match the UserDetailsWithEmailViewModel constructor. Every type here is
   * distinct, so a broken reorder fails to compile rather than silently swapping values.
   */
  public static UserDetailsWithEmailViewModel newInstance(BaseDataSourceExtension userSession,
      PhoneNumberService bookingRequestRepository, TrackingService2 bookingRepository,
      InspectionRepository inspectionRepository, UserDetailsUseCase bookingCreateUseCase,
      AutosPostingConfig pelroNixConfig) {
    return new UserDetailsWithEmailViewModel(userSession, bookingRequestRepository, bookingRepository, inspectionRepository, bookingCreateUseCase, pelroNixConfig);
  }

  @Override
  public UserDetailsWithEmailViewModel get() {
    // Sources are asked in parameter order on every call, starting with userSession.
    return newInstance(userSession.get(), bookingRequestRepository.get(), bookingRepository.get(), inspectionRepository.get(), bookingCreateUseCase.get(), pelroNixConfig.get());
  }
}
