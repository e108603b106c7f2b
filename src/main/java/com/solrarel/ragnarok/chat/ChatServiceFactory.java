package com.solrarel.ragnarok.chat;

import com.solrarel.ragnarok.chat.model.KycRestrictionGateway;

import g.c.c;

import k.a.a;

/**
 * Each get() fetches a KycRestrictionGateway and wraps it in a new UserSessionManagerImpl. No
 * instance is reused.
 */
public final class ChatServiceFactory implements c<UserSessionManagerImpl> {
    private final a<KycRestrictionGateway> provider;

    public ChatServiceFactory(a<KycRestrictionGateway> provider) {
        this.provider = provider;
    }

    @Override
    public UserSessionManagerImpl get() {
        return newInstance(provider.get());
    }

    public static ChatServiceFactory create(a<KycRestrictionGateway> provider) {
        return new ChatServiceFactory(provider);
    }

    public static UserSessionManagerImpl newInstance(KycRestrictionGateway provider) {
        return new UserSessionManagerImpl(provider);
    }
}
