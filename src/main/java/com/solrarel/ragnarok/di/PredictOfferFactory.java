/*
 * Builds a PredictOffer by passing a LogService2 from its provider to
 * ChatModule.createPredictOffer, and rejects a null result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.utils.makeOffer.PredictOffer;
import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PredictOfferFactory implements Factory<PredictOffer> {
  private final ChatModule module;
  /**
   * Held as a Provider, so LogService2 is requested only when get runs, once per call.
   */
  private final Provider<LogService2> dataSourceProvider;

  public PredictOfferFactory(ChatModule module, Provider<LogService2> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static PredictOfferFactory create(ChatModule module,
      Provider<LogService2> dataSourceProvider) {
    return new PredictOfferFactory(module, dataSourceProvider);
  }

  public static PredictOffer providePredictOffer(ChatModule instance, LogService2 service) {
    // Only the module's return value is null-checked; the service is passed on unchecked.
    return Preconditions.checkNotNull(instance.createPredictOffer(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PredictOffer get() {
    return providePredictOffer(module, dataSourceProvider.get());
  }
}
