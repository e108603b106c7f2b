package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import g.c.c;

import k.a.a;

/**
 * Builds InterventionRepository2 from a database provider and a metadata-repository provider.
 */
public final class InterventionRepositoryFactory implements c<InterventionRepository2> {
  private final a<ChatDatabase> databaseProvider;

  private final a<InterventionMetadataRepository> metadataProvider;

  public InterventionRepositoryFactory(a<ChatDatabase> databaseProvider,
      a<InterventionMetadataRepository> metadataProvider) {
    this.databaseProvider = databaseProvider;
    this.metadataProvider = metadataProvider;
  }

  /**
   * Creates a new repository on every call. Nothing is cached or shared between calls.
   */
  @Override
  public InterventionRepository2 get() {
    return newInstance(databaseProvider.get(), metadataProvider.get());
  }

  public static InterventionRepositoryFactory create(a<ChatDatabase> databaseProvider,
      a<InterventionMetadataRepository> metadataProvider) {
    return new InterventionRepositoryFactory(databaseProvider, metadataProvider);
  }

  /**
   * Same construction as get(), but takes ready values instead of providers.
   */
  public static InterventionRepository2 newInstance(ChatDatabase database,
      InterventionMetadataRepository metadataStore) {
    return new InterventionRepository2(database, metadataStore);
  }
}
