/*
 * Provides an OfferManagerImpl from ChatModule.createOfferManager, with no injected inputs, and
 * rejects a null result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.makeoffer.interactor.OfferManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferManagerImplFactory implements Factory<OfferManagerImpl> {
  private final ChatModule module;

  public OfferManagerImplFactory(ChatModule module) {
    this.module = module;
  }

  public static OfferManagerImplFactory create(ChatModule module) {
    return new OfferManagerImplFactory(module);
  }

  public static OfferManagerImpl provideOfferManagerImpl(ChatModule instance) {
    // The module's result is returned as is after the null check; a new call to createOfferManager
    // happens on each request.
    return Preconditions.checkNotNull(instance.createOfferManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OfferManagerImpl get() {
    return provideOfferManagerImpl(module);
  }
}
