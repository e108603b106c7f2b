package com.solrarel.ragnarok.di2;

import com.solrarel.ragnarok.common.log.LogService2;
import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;
import com.solrarel.ragnarok.domain.quickactionmanager.DeleteManager;
import com.solrarel.ragnarok.domain.quickactionmanager.MarkAsReadManager;
import com.solrarel.ragnarok.domain.quickactionmanager.UpdateTagManager;
import com.solrarel.ragnarok.domain.repository.CachedConversationRepository;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;

/**
 * Supplies ConversationManipulationService through ConversationModule. dataSourceProvider yields a
 * LogService2, as its type shows.
 */
public final class ConversationManipulationServiceFactory implements g.c.c<ConversationManipulationService> {
    private final ConversationModule module;
    private final k.a.a<ConversationRepository> conversationRepositoryProvider;
    private final k.a.a<LogService2> dataSourceProvider;
    private final k.a.a<DeleteManager> deleteManagerProvider;
    private final k.a.a<CachedConversationRepository> cachedConversationRepositoryProvider;
    private final k.a.a<UpdateTagManager> updateTagManagerProvider;
    private final k.a.a<MarkAsReadManager> markAsReadManagerProvider;

    public ConversationManipulationServiceFactory(ConversationModule module, k.a.a<ConversationRepository> conversationRepositoryProvider, k.a.a<LogService2> dataSourceProvider, k.a.a<DeleteManager> deleteManagerProvider, k.a.a<CachedConversationRepository> cachedConversationRepositoryProvider, k.a.a<UpdateTagManager> updateTagManagerProvider, k.a.a<MarkAsReadManager> markAsReadManagerProvider) {
        this.module = module;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.deleteManagerProvider = deleteManagerProvider;
        this.cachedConversationRepositoryProvider = cachedConversationRepositoryProvider;
        this.updateTagManagerProvider = updateTagManagerProvider;
        this.markAsReadManagerProvider = markAsReadManagerProvider;
    }

    public static ConversationManipulationServiceFactory create(ConversationModule module, k.a.a<ConversationRepository> conversationRepositoryProvider, k.a.a<LogService2> dataSourceProvider, k.a.a<DeleteManager> deleteManagerProvider, k.a.a<CachedConversationRepository> cachedConversationRepositoryProvider, k.a.a<UpdateTagManager> updateTagManagerProvider, k.a.a<MarkAsReadManager> markAsReadManagerProvider) {
        return new ConversationManipulationServiceFactory(module, conversationRepositoryProvider, dataSourceProvider, deleteManagerProvider, cachedConversationRepositoryProvider, updateTagManagerProvider, markAsReadManagerProvider);
    }

    /**
     * Arguments reach the module in the order received: repository, LogService2, delete manager,
     * cached repository, tag manager, mark-as-read manager.
     */
    public static ConversationManipulationService provideConversationManipulationService(ConversationModule module, ConversationRepository COnversationRepository, LogService2 DataSource, DeleteManager deleteManager, CachedConversationRepository cachedConversationRepository, UpdateTagManager UpdateTagManager, MarkAsReadManager MarkAsReadManager) {
        ConversationManipulationService conversationManipulationService = module.provideConversationManipulationService(COnversationRepository, DataSource, deleteManager, cachedConversationRepository, UpdateTagManager, MarkAsReadManager);
        g.c.f_2.a(conversationManipulationService, "Cannot return null from a non-@Nullable @Provides method");
        return conversationManipulationService;
    }

    @Override
    public ConversationManipulationService get() {
        // Each get() resolves all six providers and builds a new service through the module.
        // Nothing is cached in this class.
        return provideConversationManipulationService(module, conversationRepositoryProvider.get(), dataSourceProvider.get(), deleteManagerProvider.get(), cachedConversationRepositoryProvider.get(), updateTagManagerProvider.get(), markAsReadManagerProvider.get());
    }
}
