/*
 * Builds a PricePredictionNetworkSource for Dagger from three dependencies: an ApiClient, a
 * BookingDraftUseCase and a LocaleService. The constructor and create only store the three
 * providers and resolve none of them. get() pulls one value from each provider and hands them to
 * newInstance, which calls the constructor directly, so every get() call builds a new
 * PricePredictionNetworkSource.
 */
package olx.com.autosposting.framework.datasource.valuation;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;

public final class PricePredictionNetworkSourceFactory implements Factory<PricePredictionNetworkSource> {
  private final Provider<ApiClient> repository;

  private final Provider<BookingDraftUseCase> bookingRepository;

  private final Provider<LocaleService> sessionManager;

  public PricePredictionNetworkSourceFactory(Provider<ApiClient> repository,
      Provider<BookingDraftUseCase> bookingRepository, Provider<LocaleService> sessionManager) {
    this.repository = repository;
    this.bookingRepository = bookingRepository;
    this.sessionManager = sessionManager;
  }

  public static PricePredictionNetworkSourceFactory create(Provider<ApiClient> repository,
      Provider<BookingDraftUseCase> bookingRepository, Provider<LocaleService> sessionManager) {
    return new PricePredictionNetworkSourceFactory(repository, bookingRepository, sessionManager);
  }

  public static PricePredictionNetworkSource newInstance(ApiClient repository,
      BookingDraftUseCase bookingRepository, LocaleService sessionManager) {
    return new PricePredictionNetworkSource(repository, bookingRepository, sessionManager);
  }

  @Override
  public PricePredictionNetworkSource get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // repository, bookingRepository, sessionManager. A null provider field fails here with a
    // NullPointerException, not when the factory is constructed.
    return newInstance(repository.get(), bookingRepository.get(), sessionManager.get());
  }
}
