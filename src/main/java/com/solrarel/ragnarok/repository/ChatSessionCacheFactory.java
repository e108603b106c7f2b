/*
 * Dagger Factory that builds a new ChatSessionCache on each get() call, using the TypingManager
 * its provider supplies at that time.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.chat.xmpp.TypingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class ChatSessionCacheFactory implements Factory<ChatSessionCache> {

    private final Provider<TypingManager> registryProvider;

    public ChatSessionCacheFactory(Provider<TypingManager> registryProvider) {
        this.registryProvider = registryProvider;
    }

    public static ChatSessionCacheFactory create(Provider<TypingManager> registryProvider) {
        return new ChatSessionCacheFactory(registryProvider);
    }

    // Static entry point for callers that already hold a TypingManager; get() uses it too.
    public static ChatSessionCache newInstance(TypingManager registry) {
        return new ChatSessionCache(registry);
    }

    @Override
    public ChatSessionCache get() {
        return newInstance(registryProvider.get());
    }
}
