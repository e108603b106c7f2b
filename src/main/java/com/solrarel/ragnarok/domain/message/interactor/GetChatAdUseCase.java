/*
 * Loads a chat ad as a use case. Params carries the ad id, and buildUseCaseObservable requests it
 * from ChatAdProfileFetcher.getAd with the flag false, where GetChatAd passes true.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;

import io.reactivex.Flowable;

public class GetChatAdUseCase extends UseCase2<ChatAd, GetChatAdUseCase.Params> {

    private ChatAdProfileFetcher mChatAdProfileFetcher;

    /**
     * Package-private, so instances are created only from this package, for example by its
     * factory.
     */
    GetChatAdUseCase(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     ChatAdProfileFetcher chatAdProfileFetcher,
                     ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        this.mChatAdProfileFetcher = chatAdProfileFetcher;
    }

    @Override
    protected Flowable<ChatAd> buildUseCaseObservable(Params params) {
        // BUFFER queues every item while the subscriber is slower, so no emission is dropped.
        return mChatAdProfileFetcher.getAd(params.adId, false).toFlowable(io.reactivex.BackpressureStrategy.BUFFER);
    }

    public static final class Params {
        public final String adId;

        private Params(String adId) {
            this.adId = adId;
        }

        /**
         * The only way to build Params from outside, since the constructor is private.
         */
        public static Params forFullAd(String adId) {
            return new Params(adId);
        }
    }
}
