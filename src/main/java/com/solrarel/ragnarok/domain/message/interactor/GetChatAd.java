/*
 * Fetches one chat ad by id through ChatAdProfileFetcher.getAd with the flag set to true. The
 * result is converted to a Flowable that buffers every item when the subscriber falls behind.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class GetChatAd {

    private ChatAdProfileFetcher mChatAdProfileFetcher;

    public GetChatAd(ChatAdProfileFetcher mChatAdProfileFetcher) {
        this.mChatAdProfileFetcher = mChatAdProfileFetcher;
    }

    public Flowable<ChatAd> getChatAd(String adId) {
        return mChatAdProfileFetcher.getAd(adId, true).toFlowable(BackpressureStrategy.BUFFER);
    }
}
