/*
 * Binds the ConversationInboxTagBuilder interface to the ConversationInboxTagBuilderImpl instance
 * supplied by an injected Provider. get() fetches the impl, and the static provide method passes
 * it to ChatModule, null-checks it and returns that same object under the interface type.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilder;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationInboxTagBuilderFactory implements Factory<ConversationInboxTagBuilder> {
    private final Provider<ConversationInboxTagBuilderImpl> builderImplProvider;
    private final ChatModule module;

    public ConversationInboxTagBuilderFactory(ChatModule chatModule, Provider<ConversationInboxTagBuilderImpl> builderImplProvider) {
        this.module = chatModule;
        this.builderImplProvider = builderImplProvider;
    }

    public static ConversationInboxTagBuilderFactory create(ChatModule chatModule, Provider<ConversationInboxTagBuilderImpl> builderImplProvider) {
        return new ConversationInboxTagBuilderFactory(chatModule, builderImplProvider);
    }

    public static ConversationInboxTagBuilder provideConversationInboxTagBuilder(ChatModule chatModule, ConversationInboxTagBuilderImpl conversationInboxTagBuilderImpl) {
        // The module call's result is not used; the call runs for any effect it has. The object
        // handed back is the argument itself, so the binding yields exactly what
        // builderImplProvider supplied.
        chatModule.provideConversationInboxTagBuilder(conversationInboxTagBuilderImpl);
        Preconditions.checkNotNull(conversationInboxTagBuilderImpl, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException if the impl does not implement
        // ConversationInboxTagBuilder.
        return (ConversationInboxTagBuilder) conversationInboxTagBuilderImpl;
    }

    @Override
    public ConversationInboxTagBuilder get() {
        return provideConversationInboxTagBuilder(module, this.builderImplProvider.get());
    }
}
