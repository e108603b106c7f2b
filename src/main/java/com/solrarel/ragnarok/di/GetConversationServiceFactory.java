/*
 * Creates the GetConversationService that the conversation use cases in this package take as
 * input. It gathers a ConversationRepository, a CachedConversationRepository and a
 * ConversationsBuilder from three providers and hands them to
 * ConversationModule.provideConversationService. The non-null result is what get and
 * provideGetConversationService return.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;
import com.solrarel.ragnarok.domain.repository.CachedConversationRepository;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetConversationServiceFactory implements Factory<GetConversationService> {
  private final ConversationModule module;

  /**
   * The three providers have distinct types, so a wrong constructor order fails to compile, unlike
   * the same-typed providers in ChatParamsMapFactory.
   */
  private final Provider<ConversationRepository> repositoryProvider;

  /**
   * The type matches what CachedConversationRepositoryFactory produces, so that factory can serve
   * as this provider.
   */
  private final Provider<CachedConversationRepository> cachedRepositoryProvider;

  private final Provider<ConversationsBuilder> builderProvider;

  public GetConversationServiceFactory(ConversationModule module,
      Provider<ConversationRepository> repositoryProvider,
      Provider<CachedConversationRepository> cachedRepositoryProvider,
      Provider<ConversationsBuilder> builderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cachedRepositoryProvider = cachedRepositoryProvider;
    this.builderProvider = builderProvider;
  }

  public static GetConversationServiceFactory create(ConversationModule module,
      Provider<ConversationRepository> repositoryProvider,
      Provider<CachedConversationRepository> cachedRepositoryProvider,
      Provider<ConversationsBuilder> builderProvider) {
    return new GetConversationServiceFactory(module, repositoryProvider, cachedRepositoryProvider, builderProvider);
  }

  public static GetConversationService provideGetConversationService(ConversationModule instance,
      ConversationRepository repository, CachedConversationRepository cachedRepository,
      ConversationsBuilder builder) {
    // Only the module's result is null-checked; the three inputs reach provideConversationService
    // as given.
    return Preconditions.checkNotNull(instance.provideConversationService(repository, cachedRepository, builder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetConversationService get() {
    // The providers are called left to right on every get: repository, cached repository, then
    // builder.
    return provideGetConversationService(module, repositoryProvider.get(), cachedRepositoryProvider.get(), builderProvider.get());
  }
}
