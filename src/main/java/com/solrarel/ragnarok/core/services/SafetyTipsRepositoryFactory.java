/*
 * Dagger factory that builds a SafetyTipsRepository from a provided ChatFacade.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.chat.facade.ChatFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyTipsRepositoryFactory implements Factory<SafetyTipsRepository> {
    private final Provider<ChatFacade> provider;

    public SafetyTipsRepositoryFactory(Provider<ChatFacade> provider) {
        this.provider = provider;
    }

    public static SafetyTipsRepositoryFactory create(Provider<ChatFacade> provider) {
        return new SafetyTipsRepositoryFactory(provider);
    }

    public static SafetyTipsRepository newProvideSafetyTipsCache(ChatFacade provider) {
        return new SafetyTipsRepository(provider);
    }

    /**
     * Each call asks the provider again and builds a new repository, so nothing is cached here.
     */
    @Override
    public SafetyTipsRepository get() {
        return newProvideSafetyTipsCache(provider.get());
    }
}
