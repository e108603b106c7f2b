/*
 * Wraps a ChatAdProfileFetcher so callers get a chat profile lookup as a Flowable. The fetcher's
 * result is converted with a buffering backpressure strategy.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class GetChatProfile {

    private ChatAdProfileFetcher mChatAdProfileFetcher;

    public GetChatProfile(ChatAdProfileFetcher chatAdProfileFetcher) {
        mChatAdProfileFetcher = chatAdProfileFetcher;
    }

    public Flowable<ChatProfile> getChatProfile(String profileId) {
        // The second argument is always true here. BUFFER queues every emitted item while the
        // subscriber requests slowly.
        return mChatAdProfileFetcher.getProfile(profileId, true).toFlowable(BackpressureStrategy.BUFFER);
    }
}
