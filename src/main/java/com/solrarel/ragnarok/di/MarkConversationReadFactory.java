/*
 * Adapts ConversationModule.provideMarkConversationRead to the Factory interface. Each get() pulls
 * a ConversationManipulationService from the injected provider at that moment and hands it to the
 * module. A null result is rejected before it reaches the caller.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;
import com.solrarel.ragnarok.domain.inbox.interactor.MarkConversationRead;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkConversationReadFactory implements Factory<MarkConversationRead> {
    private final ConversationModule module;
    private final Provider<ConversationManipulationService> conversationServiceProvider;

    public MarkConversationReadFactory(ConversationModule module, Provider<ConversationManipulationService> conversationServiceProvider) {
        this.module = module;
        this.conversationServiceProvider = conversationServiceProvider;
    }

    @Override
    public MarkConversationRead get() {
        // The dependency is resolved on every call rather than at construction, so each call
        // receives whatever the provider returns at that time.
        return provideMarkConversationRead(module, conversationServiceProvider.get());
    }

    public static MarkConversationReadFactory create(ConversationModule module, Provider<ConversationManipulationService> conversationServiceProvider) {
        return new MarkConversationReadFactory(module, conversationServiceProvider);
    }

    public static MarkConversationRead provideMarkConversationRead(ConversationModule instance, ConversationManipulationService conversationService) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null.
        return Preconditions.checkNotNull(instance.provideMarkConversationRead(conversationService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
