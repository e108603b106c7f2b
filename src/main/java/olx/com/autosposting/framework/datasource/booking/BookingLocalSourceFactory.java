package olx.com.autosposting.framework.datasource.booking;

import android.content.SharedPreferences;

import g.c.c;

/**
 * Wraps the SharedPreferences from the provider in a new SharedPreferencesDraftDataSource on every
 * get().
 */
public final class BookingLocalSourceFactory
    implements c<SharedPreferencesDraftDataSource> {
  private final k.a.a<SharedPreferences> preferencesProvider;

  public BookingLocalSourceFactory(k.a.a<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static BookingLocalSourceFactory create(
      k.a.a<SharedPreferences> preferencesProvider) {
    return new BookingLocalSourceFactory(preferencesProvider);
  }

  public static SharedPreferencesDraftDataSource newBookingLocalSource(
      SharedPreferences preferences) {
    return new SharedPreferencesDraftDataSource(preferences);
  }

  @Override
  public SharedPreferencesDraftDataSource get() {
    // Preferences are fetched when get() runs, not when the factory is built.
    return newBookingLocalSource(preferencesProvider.get());
  }
}
