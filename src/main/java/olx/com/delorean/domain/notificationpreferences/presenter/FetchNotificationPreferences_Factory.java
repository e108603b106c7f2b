/*
 * Dagger factory for FetchNotificationPreferences, holding providers for the repository and the
 * account service.
 */
package olx.com.delorean.domain.notificationpreferences.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.NotificationPreferencesRepository;
import olx.com.delorean.domain.service.MyAccountService;

public final class FetchNotificationPreferences_Factory implements Factory<FetchNotificationPreferences> {
  private final Provider<NotificationPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<MyAccountService> myAccountServiceProvider;

  public FetchNotificationPreferences_Factory(
      Provider<NotificationPreferencesRepository> preferencesRepositoryProvider,
      Provider<MyAccountService> myAccountServiceProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.myAccountServiceProvider = myAccountServiceProvider;
  }

  @Override
  public FetchNotificationPreferences get() {
    // Each call reads both providers and builds a new instance. Nothing is cached here, so any
    // sharing depends on what the providers return.
    return newInstance(preferencesRepositoryProvider.get(), myAccountServiceProvider.get());
  }

  /**
   * Wraps the providers without reading them; they are read only later in get().
   */
  public static FetchNotificationPreferences_Factory create(
      Provider<NotificationPreferencesRepository> preferencesRepositoryProvider,
      Provider<MyAccountService> myAccountServiceProvider) {
    return new FetchNotificationPreferences_Factory(
        preferencesRepositoryProvider, myAccountServiceProvider);
  }

  /**
   * Builds directly from ready dependencies, skipping the providers.
   */
  public static FetchNotificationPreferences newInstance(
      NotificationPreferencesRepository preferencesRepository,
      MyAccountService myAccountService) {
    return new FetchNotificationPreferences(preferencesRepository, myAccountService);
  }
}
