/*
 * Exposes an InterventionDbRepository as the InterventionRepository binding. get() takes the
 * database repository from its provider, passes it to ChatModule.provideInterventionRepository,
 * and returns that same object under the interface type.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.InterventionDbRepository;
import com.solrarel.ragnarok.domain.repository.InterventionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InterventionRepositoryFactory implements Factory<InterventionRepository> {
  private final ChatModule module;
  /**
   * Resolved on every get(). This factory adds no caching, so the provider's scoping decides
   * whether callers share one repository.
   */
  private final Provider<InterventionDbRepository> repositoryProvider;

  public InterventionRepositoryFactory(ChatModule module,
      Provider<InterventionDbRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InterventionRepository get() {
    return provideInterventionRepository(module, repositoryProvider.get());
  }

  public static InterventionRepositoryFactory create(ChatModule module,
      Provider<InterventionDbRepository> repositoryProvider) {
    return new InterventionRepositoryFactory(module, repositoryProvider);
  }

  public static InterventionRepository provideInterventionRepository(ChatModule instance,
      InterventionDbRepository repository) {
    // The module only binds the implementation; the given instance itself is returned.
    instance.provideInterventionRepository(repository);
    // The null check is on the argument, not on what the module returned. A null from the provider
    // therefore passes through the module call before failing here.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
