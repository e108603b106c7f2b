/*
 * Binds ConversationsBuilder to the ConversationsBuilderImpl instance from an injected Provider.
 * The static provide method calls ChatModule.provideConversationsBuilder for its effect,
 * null-checks the impl and returns that same object typed as the interface.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.utils.conversation.ConversationsBuilder;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationsBuilderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationsBuilderFactory implements Factory<ConversationsBuilder> {
    private final Provider<ConversationsBuilderImpl> builderImplProvider;
    private final ChatModule module;

    public ConversationsBuilderFactory(ChatModule chatModule, Provider<ConversationsBuilderImpl> builderImplProvider) {
        this.module = chatModule;
        this.builderImplProvider = builderImplProvider;
    }

    public static ConversationsBuilderFactory create(ChatModule chatModule, Provider<ConversationsBuilderImpl> builderImplProvider) {
        return new ConversationsBuilderFactory(chatModule, builderImplProvider);
    }

    public static ConversationsBuilder provideConversationsBuilder(ChatModule chatModule, ConversationsBuilderImpl conversationsBuilderImpl) {
        // The result of this call is dropped, so whatever the module returns has no influence on
        // the binding.
        chatModule.provideConversationsBuilder(conversationsBuilderImpl);
        Preconditions.checkNotNull(conversationsBuilderImpl, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException if the impl does not implement ConversationsBuilder.
        return (ConversationsBuilder) conversationsBuilderImpl;
    }

    @Override
    public ConversationsBuilder get() {
        return provideConversationsBuilder(module, this.builderImplProvider.get());
    }
}
