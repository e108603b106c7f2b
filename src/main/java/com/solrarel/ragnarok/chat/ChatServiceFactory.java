/*
 * A Dagger factory that builds a UserSessionManagerImpl from one KycRestrictionGateway provider.
 * get reads the provider on every call and delegates to newInstance, so each call yields a new
 * instance.
 */
package com.solrarel.ragnarok.chat;

import com.solrarel.ragnarok.chat.model.KycRestrictionGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatServiceFactory implements Factory<UserSessionManagerImpl> {
    private final Provider<KycRestrictionGateway> provider;

    public ChatServiceFactory(Provider<KycRestrictionGateway> provider) {
        this.provider = provider;
    }

    @Override
    public UserSessionManagerImpl get() {
        return newInstance(provider.get());
    }

    public static ChatServiceFactory create(Provider<KycRestrictionGateway> provider) {
        return new ChatServiceFactory(provider);
    }

    /**
     * Builds the instance directly from a gateway, with no Provider involved.
     */
    public static UserSessionManagerImpl newInstance(KycRestrictionGateway provider) {
        return new UserSessionManagerImpl(provider);
    }
}
