/*
 * Builds a UserBookingDetailInteractor directly from a UserBookingDataSource supplied by a
 * provider. Each get() call reads the provider and constructs a new interactor through
 * newInspection.
 */
package olx.com.autosposting.domain.booking.interactor;



import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.pelronix.domain.datasource.UserBookingDataSource;

public final class UserBookingDetailInteractorFactory
    implements Factory<UserBookingDetailInteractor> {
  private final Provider<UserBookingDataSource> userBookingDataSourceProvider;

  public UserBookingDetailInteractorFactory(
      Provider<UserBookingDataSource> userBookingDataSourceProvider) {
    this.userBookingDataSourceProvider = userBookingDataSourceProvider;
  }

  public static UserBookingDetailInteractorFactory create(
      Provider<UserBookingDataSource> userBookingDataSourceProvider) {
    return new UserBookingDetailInteractorFactory(userBookingDataSourceProvider);
  }

  /**
   * Calls the constructor directly with no null check, so a null data source reaches the
   * interactor as is.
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
