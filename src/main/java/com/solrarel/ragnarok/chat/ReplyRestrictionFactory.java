package com.solrarel.ragnarok.chat;

import com.solrarel.ragnarok.domain.repository.ReplyRestrictionRepository;
import com.solrarel.ragnarok.domain.utils.CSSHelper;
import com.solrarel.ragnarok.chat.model.KycRestrictionGateway;

import g.c.c;

import k.a.a;

/**
 * Builds a ReplyRestrictionCheckerImpl from three stored sources, fetched anew on each get().
 */
public final class ReplyRestrictionFactory implements c<ReplyRestrictionCheckerImpl> {
    private final a<CSSHelper> cssHelperProvider;

    private final a<ReplyRestrictionRepository> replyRestrictionRepositoryProvider;

    private final a<KycRestrictionGateway> dataProvider;

    public ReplyRestrictionFactory(a<CSSHelper> cssHelperProvider,
            a<ReplyRestrictionRepository> replyRestrictionRepositoryProvider,
            a<KycRestrictionGateway> dataProvider) {
        this.cssHelperProvider = cssHelperProvider;
        this.replyRestrictionRepositoryProvider = replyRestrictionRepositoryProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public ReplyRestrictionCheckerImpl get() {
        return newInstance(cssHelperProvider.get(), replyRestrictionRepositoryProvider.get(),
                dataProvider.get());
    }

    /**
     * The three sources must be given in the same order the checker's constructor expects.
     */
    public static ReplyRestrictionFactory create(a<CSSHelper> cssHelperProvider,
            a<ReplyRestrictionRepository> replyRestrictionRepositoryProvider,
            a<KycRestrictionGateway> dataProvider) {
        return new ReplyRestrictionFactory(cssHelperProvider, replyRestrictionRepositoryProvider,
                dataProvider);
    }

    /**
     * The KycRestrictionGateway, named replyRestrictionCheckerImpl here and supplied by
     * dataProvider, becomes the checker's third argument.
     */
    public static ReplyRestrictionCheckerImpl newInstance(CSSHelper cssHelper,
            ReplyRestrictionRepository replyRestrictionRepository,
            KycRestrictionGateway replyRestrictionCheckerImpl) {
        return new ReplyRestrictionCheckerImpl(cssHelper, replyRestrictionRepository,
                replyRestrictionCheckerImpl);
    }
}
