/*
 * Builds a UserDetailsWithEmailViewModel from six providers. The first four have the same source
 * types, in the same order, as in UserDetailsViewModelFactory, followed by a UserDetailsUseCase
 * source and a GetAutoBookingConfigUseCase source. The constructor and create only store them.
 * get() reads one value from each and passes them through newInstance to the view model
 * constructor.
 */
package olx.com.autosposting.presentation.booking.viewmodel;



import javax.inject.Provider;
import dagger.internal.Factory;

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.tracking.PhoneNumberService;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.usecase.booking.payment.UserDetailsUseCase;
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase;

public final class UserDetailsWithEmailViewModelFactory implements Factory<UserDetailsWithEmailViewModel> {
  private final Provider<BaseDataSourceExtension> userSession;

  private final Provider<PhoneNumberService> bookingRequestRepository;

  private final Provider<TrackingService> bookingRepository;

  private final Provider<BookingDraftUseCase> inspectionRepository;

  /**
   * Despite its name, this field holds the UserDetailsUseCase source, which becomes the fifth
   * argument.
   */
  private final Provider<UserDetailsUseCase> bookingCreateUseCase;

  /**
   * Holds the GetAutoBookingConfigUseCase source, which is passed last.
   */
  private final Provider<GetAutoBookingConfigUseCase> pelroNixConfig;

  /**
   * Stores the six providers without null checks, so a null one fails only when get() dereferences
   * it.
   */
  public UserDetailsWithEmailViewModelFactory(Provider<BaseDataSourceExtension> userSession,
      Provider<PhoneNumberService> bookingRequestRepository, Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository, Provider<UserDetailsUseCase> bookingCreateUseCase,
      Provider<GetAutoBookingConfigUseCase> pelroNixConfig) {
    this.userSession = userSession;
    this.bookingRequestRepository = bookingRequestRepository;
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
    this.bookingCreateUseCase = bookingCreateUseCase;
    this.pelroNixConfig = pelroNixConfig;
  }

  public static UserDetailsWithEmailViewModelFactory create(Provider<BaseDataSourceExtension> userSession,
      Provider<PhoneNumberService> bookingRequestRepository, Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository, Provider<UserDetailsUseCase> bookingCreateUseCase,
      Provider<GetAutoBookingConfigUseCase> pelroNixConfig) {
    return new UserDetailsWithEmailViewModelFactory(userSession, bookingRequestRepository, bookingRepository, inspectionRepository, bookingCreateUseCase, pelroNixConfig);
  }

  /**
   * Takes ready instances so a caller can build the view model without providers; the argument
   * order must match the view model constructor.
   */
  public static UserDetailsWithEmailViewModel newInstance(BaseDataSourceExtension userSession,
      PhoneNumberService bookingRequestRepository, TrackingService bookingRepository,
      BookingDraftUseCase inspectionRepository, UserDetailsUseCase bookingCreateUseCase,
      GetAutoBookingConfigUseCase pelroNixConfig) {
    return new UserDetailsWithEmailViewModel(userSession, bookingRequestRepository, bookingRepository, inspectionRepository, bookingCreateUseCase, pelroNixConfig);
  }

  @Override
  public UserDetailsWithEmailViewModel get() {
    // Each call builds a new view model, reading the providers in field order from the user
    // session source to the config source.
    return newInstance(userSession.get(), bookingRequestRepository.get(), bookingRepository.get(), inspectionRepository.get(), bookingCreateUseCase.get(), pelroNixConfig.get());
  }
}
