/*
 * Asks ChatAdProfileFetcher.shouldShowPhone whether to show a phone for the given profile and ad
 * extras. The answer is returned as a Flowable<Boolean> that buffers items when the subscriber
 * lags.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.HashMap;

public class GetChatPhoneVisibility {

    private ChatAdProfileFetcher mChatAdProfileFetcher;

    public GetChatPhoneVisibility(ChatAdProfileFetcher mChatAdProfileFetcher) {
        this.mChatAdProfileFetcher = mChatAdProfileFetcher;
    }

    public Flowable<Boolean> getPhoneVisibility(HashMap<String, Object> profileExtras, HashMap<String, Object> adExtras) {
        return mChatAdProfileFetcher.shouldShowPhone(profileExtras, adExtras).toFlowable(BackpressureStrategy.BUFFER);
    }
}
