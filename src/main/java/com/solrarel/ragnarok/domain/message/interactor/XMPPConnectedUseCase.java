/*
 * Exposes ExtrasRepository's XMPP connection updates as a stream of CacheUpdateEvent through
 * UseCase2, taking no input. The executor and post-execution thread go to the base constructor.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import io.reactivex.Flowable;

/**
 * The Void input type means callers can only pass null, its sole value.
 */
public class XMPPConnectedUseCase extends UseCase2<CacheUpdateEvent, Void> {


    /**
     * Assigned once in the constructor and only read when the stream is built.
     */
    private ExtrasRepository mExtrasRepository;

    protected XMPPConnectedUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        mExtrasRepository = extrasRepository;
    }

    @Override
    protected Flowable<CacheUpdateEvent> buildUseCaseObservable(Void unused) {
        return mExtrasRepository.xmppConnectionUpdates();
    }
}
