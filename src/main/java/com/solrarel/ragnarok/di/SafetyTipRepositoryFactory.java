/*
 * Exposes the SafetyTipsRepositoryImpl supplied by an injected Provider as the SafetyTipRepository
 * binding. The static provide method calls ChatModule.provideSafetyTipRepository for its effect
 * and drops the result, then null-checks and returns the argument cast to the interface.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.safetytip.SafetyTipsRepositoryImpl;
import com.solrarel.ragnarok.domain.repository.SafetyTipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafetyTipRepositoryFactory implements Factory<SafetyTipRepository> {
    private final ChatModule module;
    /**
     * Read once per get(); whether that yields a shared repository depends on how
     * SafetyTipsRepositoryImpl is bound.
     */
    private final Provider<SafetyTipsRepositoryImpl> safetyTipsRepositoryProvider;

    public SafetyTipRepositoryFactory(ChatModule chatModule, Provider<SafetyTipsRepositoryImpl> safetyTipsRepositoryProvider) {
        this.module = chatModule;
        this.safetyTipsRepositoryProvider = safetyTipsRepositoryProvider;
    }

    public static SafetyTipRepositoryFactory create(ChatModule chatModule, Provider<SafetyTipsRepositoryImpl> safetyTipsRepositoryProvider) {
        return new SafetyTipRepositoryFactory(chatModule, safetyTipsRepositoryProvider);
    }

    public static SafetyTipRepository provideSafetyTipRepository(ChatModule chatModule, SafetyTipsRepositoryImpl safetyTipsRepositoryImpl) {
        chatModule.provideSafetyTipRepository(safetyTipsRepositoryImpl);
        Preconditions.checkNotNull(safetyTipsRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException if the impl does not implement SafetyTipRepository.
        return (SafetyTipRepository) safetyTipsRepositoryImpl;
    }

    @Override
    public SafetyTipRepository get() {
        return provideSafetyTipRepository(module, this.safetyTipsRepositoryProvider.get());
    }
}
