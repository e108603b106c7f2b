package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.chat.xmpp.TypingManager;

import g.c.c;

import k.a.a;

/**
 * Each get() builds a new ChatSessionCache, and every new cache calls setListener on the registry
 * it is given.
 */
@SuppressWarnings({"unchecked"})
public final class ChatSessionCacheFactory implements c<ChatSessionCache> {

    private final a<TypingManager> registryProvider;

    public ChatSessionCacheFactory(a<TypingManager> registryProvider) {
        this.registryProvider = registryProvider;
    }

    public static ChatSessionCacheFactory create(a<TypingManager> registryProvider) {
        return new ChatSessionCacheFactory(registryProvider);
    }

    public static ChatSessionCache newInstance(TypingManager registry) {
        return new ChatSessionCache(registry);
    }

    @Override
    public ChatSessionCache get() {
        return newInstance(registryProvider.get());
    }
}
