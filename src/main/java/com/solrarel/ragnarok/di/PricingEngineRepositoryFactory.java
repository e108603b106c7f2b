/*
 * Exposes a PricingEngineDbRepository as a PricingEngineRepository. On each request it fetches the
 * database repository and a LogService2, passes both to ChatModule.providePricingEngineRepository,
 * and then returns the database repository itself after a null check.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.PricingEngineDbRepository;
import com.solrarel.ragnarok.domain.repository.PricingEngineRepository;
import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PricingEngineRepositoryFactory implements Factory<PricingEngineRepository> {
  private final ChatModule module;
  private final Provider<PricingEngineDbRepository> dbRepositoryProvider;

  /**
   * dataSourceProvider is still called on every get, even though its value is used only in the
   * module call.
   */
  private final Provider<LogService2> dataSourceProvider;

  public PricingEngineRepositoryFactory(ChatModule module,
      Provider<PricingEngineDbRepository> dbRepositoryProvider,
      Provider<LogService2> dataSourceProvider) {
    this.module = module;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static PricingEngineRepositoryFactory create(ChatModule module,
      Provider<PricingEngineDbRepository> dbRepositoryProvider,
      Provider<LogService2> dataSourceProvider) {
    return new PricingEngineRepositoryFactory(module, dbRepositoryProvider, dataSourceProvider);
  }

  public static PricingEngineRepository providePricingEngineRepository(ChatModule instance,
      PricingEngineDbRepository dbRepository, LogService2 dataSource) {
    // The module call's result is not used; the database repository itself is returned.
    instance.providePricingEngineRepository(dbRepository, dataSource);
    // A null dbRepository throws NullPointerException here, after the module call has already run
    // with it. A null dataSource is never checked.
    return Preconditions.checkNotNull(dbRepository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PricingEngineRepository get() {
    // The providers are called in order, the database repository first, then the log service.
    return providePricingEngineRepository(module, dbRepositoryProvider.get(), dataSourceProvider.get());
  }
}
