/*
 * Builds InterventionRepository2 for dependency injection with Dagger. get resolves both providers
 * and constructs a new repository on each call. create wraps the providers, and newInstance builds
 * a repository from ready values. Nothing is cached here, so two get calls yield two separate
 * repositories.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterventionRepositoryFactory implements Factory<InterventionRepository2> {
  private final Provider<ChatDatabase> databaseProvider;

  private final Provider<InterventionMetadataRepository> metadataProvider;

  public InterventionRepositoryFactory(Provider<ChatDatabase> databaseProvider,
      Provider<InterventionMetadataRepository> metadataProvider) {
    this.databaseProvider = databaseProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public InterventionRepository2 get() {
    return newInstance(databaseProvider.get(), metadataProvider.get());
  }

  public static InterventionRepositoryFactory create(Provider<ChatDatabase> databaseProvider,
      Provider<InterventionMetadataRepository> metadataProvider) {
    return new InterventionRepositoryFactory(databaseProvider, metadataProvider);
  }

  public static InterventionRepository2 newInstance(ChatDatabase database,
      InterventionMetadataRepository metadataStore) {
    return new InterventionRepository2(database, metadataStore);
  }
}
