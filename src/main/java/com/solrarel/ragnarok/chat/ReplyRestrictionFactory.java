/*
 * A Dagger factory for ReplyRestrictionCheckerImpl, which needs a CSSHelper, a
 * ReplyRestrictionRepository and a KycRestrictionGateway. create only stores the three providers.
 * get resolves each one at call time and passes them to newInstance, so every get returns a new
 * checker.
 */
package com.solrarel.ragnarok.chat;

import com.solrarel.ragnarok.domain.repository.ReplyRestrictionRepository;
import com.solrarel.ragnarok.domain.utils.CSSHelper;
import com.solrarel.ragnarok.chat.model.KycRestrictionGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyRestrictionFactory implements Factory<ReplyRestrictionCheckerImpl> {
    private final Provider<CSSHelper> cssHelperProvider;

    private final Provider<ReplyRestrictionRepository> replyRestrictionRepositoryProvider;

    /**
     * Supplies the KycRestrictionGateway passed as the checker's third constructor argument.
     */
    private final Provider<KycRestrictionGateway> dataProvider;

    public ReplyRestrictionFactory(Provider<CSSHelper> cssHelperProvider,
            Provider<ReplyRestrictionRepository> replyRestrictionRepositoryProvider,
            Provider<KycRestrictionGateway> dataProvider) {
        this.cssHelperProvider = cssHelperProvider;
        this.replyRestrictionRepositoryProvider = replyRestrictionRepositoryProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public ReplyRestrictionCheckerImpl get() {
        // The providers are queried here rather than in the constructor, so the bindings resolve
        // lazily, once per get call.
        return newInstance(cssHelperProvider.get(), replyRestrictionRepositoryProvider.get(),
                dataProvider.get());
    }

    public static ReplyRestrictionFactory create(Provider<CSSHelper> cssHelperProvider,
            Provider<ReplyRestrictionRepository> replyRestrictionRepositoryProvider,
            Provider<KycRestrictionGateway> dataProvider) {
        return new ReplyRestrictionFactory(cssHelperProvider, replyRestrictionRepositoryProvider,
                dataProvider);
    }

    /**
     * Builds the checker without any Provider. Arguments go to the constructor in the same order:
     * CSS helper, reply restriction repository, then gateway.
     */
    public static ReplyRestrictionCheckerImpl newInstance(CSSHelper cssHelper,
            ReplyRestrictionRepository replyRestrictionRepository,
            KycRestrictionGateway replyRestrictionCheckerImpl) {
        return new ReplyRestrictionCheckerImpl(cssHelper, replyRestrictionRepository,
                replyRestrictionCheckerImpl);
    }
}
