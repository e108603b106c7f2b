/*
 * Supplies GetImportantConverationService by calling the argument-free
 * ConversationModule.provideImportantConversationService and rejecting a null result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.GetImportantConverationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportantConversationServiceFactory implements Factory<GetImportantConverationService> {
    private final ConversationModule module;

    public ImportantConversationServiceFactory(ConversationModule conversationModule) {
        this.module = conversationModule;
    }

    public static ImportantConversationServiceFactory create(ConversationModule conversationModule) {
        return new ImportantConversationServiceFactory(conversationModule);
    }

    public static GetImportantConverationService provideImportantConversationService(ConversationModule conversationModule) {
        GetImportantConverationService provideImportantConversationService = conversationModule.provideImportantConversationService();
        // Null from the module becomes a NullPointerException carrying this message, so injection
        // sites never see null.
        Preconditions.checkNotNull(provideImportantConversationService, "Cannot return null from a non-@Nullable @Provides method");
        return provideImportantConversationService;
    }

    @Override
    public GetImportantConverationService get() {
        // The module is called again on each get(); sharing one instance relies on the module or
        // an enclosing scope.
        return provideImportantConversationService(module);
    }
}
