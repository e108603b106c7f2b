package olx.com.autosposting.domain.booking.interactor;



import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.pelronix.domain.datasource.UserBookingDataSource;

/**
 * Builds UserBookingDetailInteractor directly, with no module. Every get() runs the constructor,
 * so this class never shares an instance between callers.
 */
public final class InspectionFactory
    implements Factory<UserBookingDetailInteractor> {
  private final Provider<UserBookingDataSource> userBookingDataSourceProvider;

  public InspectionFactory(
      Provider<UserBookingDataSource> userBookingDataSourceProvider) {
    this.userBookingDataSourceProvider = userBookingDataSourceProvider;
  }

  public static InspectionFactory create(
      Provider<UserBookingDataSource> userBookingDataSourceProvider) {
    return new InspectionFactory(userBookingDataSourceProvider);
  }

  /**
   * Static path for callers that already hold a UserBookingDataSource.
   */
  public static UserBookingDetailInteractor newInspection(
      UserBookingDataSource userBookingDataSource) {
    return new UserBookingDetailInteractor(userBookingDataSource);
  }

  @Override
  public UserBookingDetailInteractor get() {
    return newInspection(userBookingDataSourceProvider.get());
  }
}
