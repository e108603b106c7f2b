/*
 * Retrieves a phone number string for an ad and profile as a use case. Params bundles the ad id,
 * profile id and two extras maps. The profile id is mapped through
 * ExtrasRepository.transformToChatUserId, and then ChatAdProfileFetcher.getPhone receives the ad
 * id, that mapped id and both maps as a buffered Flowable.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;

import io.reactivex.Flowable;

import java.util.HashMap;

public class GetChatPhoneUseCase extends UseCase2<String, GetChatPhoneUseCase.Params> {

    private ExtrasRepository mExtrasRepository;
    private ChatAdProfileFetcher mChatAdProfileFetcher;

    protected GetChatPhoneUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  ExtrasRepository extrasRepository, ChatAdProfileFetcher chatAdProfileFetcher) {
        super(threadExecutor, postExecutionThread);
        this.mExtrasRepository = extrasRepository;
        this.mChatAdProfileFetcher = chatAdProfileFetcher;
    }

    @Override
    protected Flowable<String> buildUseCaseObservable(Params params) {
        // transformToChatUserId is evaluated while the stream is being built, before any
        // subscription. It therefore runs once per buildUseCaseObservable call.
        return mChatAdProfileFetcher.getPhone(params.adId,
                mExtrasRepository.transformToChatUserId(params.profileId),
                params.profileExtras,
                params.adExtras)
                .toFlowable(io.reactivex.BackpressureStrategy.BUFFER);
    }

    public static final class Params {
        public final String profileId;
        public final String adId;
        /**
         * Both maps are assigned by reference, so changes made to them after forPhone are seen by
         * the fetcher.
         */
        public final HashMap<String, Object> profileExtras;
        public final HashMap<String, Object> adExtras;

        private Params(String adId, String profileId, HashMap<String, Object> profileExtras,
                       HashMap<String, Object> adExtras) {
            this.profileId = profileId;
            this.adId = adId;
            this.profileExtras = profileExtras;
            this.adExtras = adExtras;
        }

        /**
         * The ad id comes first, then the profile id, matching the private constructor. Swapping
         * the two strings would still compile but would send the wrong ids.
         */
        public static Params forPhone(String adId, String profileId,
                                      HashMap<String, Object> profileExtra, HashMap<String, Object> adExtras) {
            return new Params(adId, profileId, profileExtra, adExtras);
        }
    }
}
