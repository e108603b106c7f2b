/*
 * Creates the ConversationUtil through ChatModule.createConversationUtil, using a
 * PlatformStringProvider read from an injected Provider on each get(). Unlike the binding-style
 * factories, the module's own return value is what gets null-checked and returned.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.provider.PlatformStringProvider;
import com.solrarel.ragnarok.domain.utils.ConversationUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationUtilFactory implements Factory<ConversationUtil> {
    private final ChatModule module;
    private final Provider<PlatformStringProvider> platformStringProvider;

    public ConversationUtilFactory(ChatModule chatModule, Provider<PlatformStringProvider> platformStringProvider) {
        this.module = chatModule;
        this.platformStringProvider = platformStringProvider;
    }

    public static ConversationUtilFactory create(ChatModule chatModule, Provider<PlatformStringProvider> platformStringProvider) {
        return new ConversationUtilFactory(chatModule, platformStringProvider);
    }

    public static ConversationUtil provideConversationUtil(ChatModule chatModule, PlatformStringProvider platformStringProvider) {
        ConversationUtil createConversationUtil = chatModule.createConversationUtil(platformStringProvider);
        // A null result from the module triggers NullPointerException with this message, so
        // callers never receive a null ConversationUtil.
        Preconditions.checkNotNull(createConversationUtil, "Cannot return null from a non-@Nullable @Provides method");
        return createConversationUtil;
    }

    @Override
    public ConversationUtil get() {
        // The provider is queried on every get(), not once at construction.
        return provideConversationUtil(this.module, this.platformStringProvider.get());
    }
}
