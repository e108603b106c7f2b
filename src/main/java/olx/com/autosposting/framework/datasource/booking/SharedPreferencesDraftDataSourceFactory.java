/*
 * Builds a SharedPreferencesDraftDataSource around a SharedPreferences instance taken from a
 * provider. Each get() call reads the provider and constructs a new data source through
 * newBookingLocalSource.
 */
package olx.com.autosposting.framework.datasource.booking;



import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.SharedPreferences;


public final class SharedPreferencesDraftDataSourceFactory
    implements Factory<SharedPreferencesDraftDataSource> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SharedPreferencesDraftDataSourceFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static SharedPreferencesDraftDataSourceFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SharedPreferencesDraftDataSourceFactory(preferencesProvider);
  }

  /**
   * A new wrapper per call; whether two wrappers see the same stored values depends on the
   * provider returning the same SharedPreferences.
   */
  public static SharedPreferencesDraftDataSource newBookingLocalSource(
      SharedPreferences preferences) {
    return new SharedPreferencesDraftDataSource(preferences);
  }

  @Override
  public SharedPreferencesDraftDataSource get() {
    return newBookingLocalSource(preferencesProvider.get());
  }
}
