/*
 * Produces the user booking data source for the Dagger graph by passing a
 * UserBookingDetailNetworkSource to PelroNixDataSourceModule. The factory only stores the module
 * and the provider. The work happens in get(), which asks the provider for the network source and
 * calls the static provideUserBookingDetailSource. That static method calls the module and lets no
 * null through, so a missing result fails at this point.
 */
package olx.com.pelronix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.framework.datasource.booking.UserBookingDetailNetworkSource;
import olx.com.pelronix.domain.datasource.UserBookingDataSource;

/**
 * Dagger factory for PelroNixDataSourceModule.provideUserBookingDetailSource: a UserBookingDataSource from the UserBookingDetailNetworkSource of the given provider, asked again on
 * each get().
 */
public final class PelroNixDataSourceModule_ProvideUserBookingDetailSourceFactory implements Factory<UserBookingDataSource> {
  private final PelroNixDataSourceModule module;

  private final Provider<UserBookingDetailNetworkSource> userBookingDetailNetworkSourceProvider;

  public PelroNixDataSourceModule_ProvideUserBookingDetailSourceFactory(PelroNixDataSourceModule module, Provider<UserBookingDetailNetworkSource> userBookingDetailNetworkSourceProvider) {
    this.module = module;
    // Nothing is resolved in the constructor; the provider is first asked in get().
    this.userBookingDetailNetworkSourceProvider = userBookingDetailNetworkSourceProvider;
  }

  @Override
  public UserBookingDataSource get() {
    // Each call asks the provider for the network source and passes it on unchanged.
    return provideUserBookingDetailSource(module, userBookingDetailNetworkSourceProvider.get());
  }

  public static PelroNixDataSourceModule_ProvideUserBookingDetailSourceFactory create(PelroNixDataSourceModule module, Provider<UserBookingDetailNetworkSource> userBookingDetailNetworkSourceProvider) {
    return new PelroNixDataSourceModule_ProvideUserBookingDetailSourceFactory(module, userBookingDetailNetworkSourceProvider);
  }

  public static UserBookingDataSource provideUserBookingDetailSource(PelroNixDataSourceModule instance, UserBookingDetailNetworkSource userBookingDetailNetworkSource) {
    // Throws a NullPointerException with Dagger's message when the module returns null.
    return Preconditions.checkNotNull(instance.provideUserBookingDetailSource(userBookingDetailNetworkSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
