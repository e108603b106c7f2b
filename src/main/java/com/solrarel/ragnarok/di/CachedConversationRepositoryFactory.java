/*
 * Produces a CachedConversationRepository by calling
 * ConversationModule.provideCachedConversationRepository with no other inputs, and fails fast with
 * NullPointerException if that call returns null.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.repository.CachedConversationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CachedConversationRepositoryFactory implements Factory<CachedConversationRepository> {
  private final ConversationModule module;

  public CachedConversationRepositoryFactory(ConversationModule module) {
    this.module = module;
  }

  public static CachedConversationRepositoryFactory create(ConversationModule module) {
    return new CachedConversationRepositoryFactory(module);
  }

  public static CachedConversationRepository provideCachedConversationRepository(
      ConversationModule instance) {
    return Preconditions.checkNotNull(instance.provideCachedConversationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CachedConversationRepository get() {
    // No caching happens here: each call goes back to the module, so callers share one repository
    // only if the module keeps returning the same one.
    return provideCachedConversationRepository(module);
  }
}
