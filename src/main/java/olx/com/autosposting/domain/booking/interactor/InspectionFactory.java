package olx.com.autosposting.domain.booking.interactor;

import olx.com.autosposting.domain.datasource.UserBookingDataSource;

/**
 * Builds UserBookingDetailInteractor directly, with no module. Every get() runs the constructor,
 * so this class never shares an instance between callers.
 */
public final class InspectionFactory
    implements g.c.c<UserBookingDetailInteractor> {
  private final k.a.a<UserBookingDataSource> userBookingDataSourceProvider;

  public InspectionFactory(
      k.a.a<UserBookingDataSource> userBookingDataSourceProvider) {
    this.userBookingDataSourceProvider = userBookingDataSourceProvider;
  }

  public static InspectionFactory create(
      k.a.a<UserBookingDataSource> userBookingDataSourceProvider) {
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
