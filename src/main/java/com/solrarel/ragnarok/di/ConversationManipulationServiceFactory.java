/*
 * Builds a ConversationManipulationService for the Dagger graph. The constructor only stores a
 * ConversationModule and six providers. Each get call pulls one value from every provider, hands
 * all six to the module's provide method and rejects a null result. The static helper lets a
 * caller that already holds the dependencies skip the providers. The resulting service is the type
 * that the two delete-conversation factories below take as their only dependency.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;
import com.solrarel.ragnarok.domain.quickactionmanager.DeleteManager;
import com.solrarel.ragnarok.domain.quickactionmanager.MarkAsReadManager;
import com.solrarel.ragnarok.domain.quickactionmanager.UpdateTagManager;
import com.solrarel.ragnarok.domain.repository.CachedConversationRepository;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;

public final class ConversationManipulationServiceFactory implements dagger.internal.Factory<ConversationManipulationService> {
    private final ConversationModule module;
    private final javax.inject.Provider<ConversationRepository> conversationRepositoryProvider;
    private final javax.inject.Provider<LogService2> dataSourceProvider;
    private final javax.inject.Provider<DeleteManager> deleteManagerProvider;
    private final javax.inject.Provider<CachedConversationRepository> cachedConversationRepositoryProvider;
    private final javax.inject.Provider<UpdateTagManager> updateTagManagerProvider;
    private final javax.inject.Provider<MarkAsReadManager> markAsReadManagerProvider;

    /**
     * Providers are stored unresolved, so creating this factory builds no dependency; nothing is
     * resolved until get runs.
     */
    public ConversationManipulationServiceFactory(ConversationModule module, javax.inject.Provider<ConversationRepository> conversationRepositoryProvider, javax.inject.Provider<LogService2> dataSourceProvider, javax.inject.Provider<DeleteManager> deleteManagerProvider, javax.inject.Provider<CachedConversationRepository> cachedConversationRepositoryProvider, javax.inject.Provider<UpdateTagManager> updateTagManagerProvider, javax.inject.Provider<MarkAsReadManager> markAsReadManagerProvider) {
        this.module = module;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.deleteManagerProvider = deleteManagerProvider;
        this.cachedConversationRepositoryProvider = cachedConversationRepositoryProvider;
        this.updateTagManagerProvider = updateTagManagerProvider;
        this.markAsReadManagerProvider = markAsReadManagerProvider;
    }

    public static ConversationManipulationServiceFactory create(ConversationModule module, javax.inject.Provider<ConversationRepository> conversationRepositoryProvider, javax.inject.Provider<LogService2> dataSourceProvider, javax.inject.Provider<DeleteManager> deleteManagerProvider, javax.inject.Provider<CachedConversationRepository> cachedConversationRepositoryProvider, javax.inject.Provider<UpdateTagManager> updateTagManagerProvider, javax.inject.Provider<MarkAsReadManager> markAsReadManagerProvider) {
        return new ConversationManipulationServiceFactory(module, conversationRepositoryProvider, dataSourceProvider, deleteManagerProvider, cachedConversationRepositoryProvider, updateTagManagerProvider, markAsReadManagerProvider);
    }

    /**
     * Arguments are positional: repository, log service, delete manager, cached repository, tag
     * manager, then mark-as-read manager. The module receives them in exactly that order, so any
     * reordering of the module method's parameters must be mirrored here and in get.
     */
    public static ConversationManipulationService provideConversationManipulationService(ConversationModule module, ConversationRepository COnversationRepository, LogService2 DataSource, DeleteManager deleteManager, CachedConversationRepository cachedConversationRepository, UpdateTagManager UpdateTagManager, MarkAsReadManager MarkAsReadManager) {
        ConversationManipulationService conversationManipulationService = module.provideConversationManipulationService(COnversationRepository, DataSource, deleteManager, cachedConversationRepository, UpdateTagManager, MarkAsReadManager);
        // A null from the module stops here with a NullPointerException carrying this message, so
        // a consumer never receives a null service.
        dagger.internal.Preconditions.checkNotNull(conversationManipulationService, "Cannot return null from a non-@Nullable @Provides method");
        return conversationManipulationService;
    }

    @Override
    public ConversationManipulationService get() {
        // Java evaluates arguments left to right, so the providers are asked in field order, once
        // each per call. Whether each one returns a fresh instance or a shared one depends on that
        // provider's own scope.
        return provideConversationManipulationService(module, conversationRepositoryProvider.get(), dataSourceProvider.get(), deleteManagerProvider.get(), cachedConversationRepositoryProvider.get(), updateTagManagerProvider.get(), markAsReadManagerProvider.get());
    }
}
