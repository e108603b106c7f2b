/*
 * Builds a UserDetailsUseCase from three dependencies, each supplied by its own provider: a
 * BaseDataSourceExtension, a PhoneNumberService and a GetAutoBookingConfigUseCase. get() reads all
 * three providers on every call and passes the results, in that order, to newPayment. newPayment
 * constructs a new use case.
 */
package olx.com.autosposting.domain.usecase.booking.payment;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase;
import olx.com.autosposting.domain.tracking.PhoneNumberService;

public final class UserDetailsUseCaseFactory implements Factory<UserDetailsUseCase> {
  private final Provider<BaseDataSourceExtension> paymentRepositoryProvider;

  private final Provider<PhoneNumberService> configProvider;

  private final Provider<GetAutoBookingConfigUseCase> notificationSourceProvider;

  public UserDetailsUseCaseFactory(Provider<BaseDataSourceExtension> paymentRepositoryProvider,
      Provider<PhoneNumberService> configProvider,
      Provider<GetAutoBookingConfigUseCase> notificationSourceProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.configProvider = configProvider;
    this.notificationSourceProvider = notificationSourceProvider;
  }

  public static UserDetailsUseCaseFactory create(
      Provider<BaseDataSourceExtension> paymentRepositoryProvider,
      Provider<PhoneNumberService> configProvider,
      Provider<GetAutoBookingConfigUseCase> notificationSourceProvider) {
    return new UserDetailsUseCaseFactory(paymentRepositoryProvider, configProvider, notificationSourceProvider);
  }

  /**
   * Argument order must match the UserDetailsUseCase constructor: data source extension, phone
   * number service, then config use case; the types differ, so a swap fails to compile.
   */
  public static UserDetailsUseCase newPayment(
      BaseDataSourceExtension paymentRepository, PhoneNumberService config,
      GetAutoBookingConfigUseCase notificationSource) {
    return new UserDetailsUseCase(paymentRepository, config, notificationSource);
  }

  @Override
  public UserDetailsUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, and an exception in one stops the later lookups.
    return newPayment(
        paymentRepositoryProvider.get(), configProvider.get(), notificationSourceProvider.get());
  }
}
