/*
 * Use case that turns a profile id into a chat user id through ExtrasRepository, then asks
 * ChatAdProfileFetcher for that profile and exposes it as a Flowable. The executor and
 * post-execution thread go to UseCase2. The Params object, built only through forProfile, carries
 * the raw id into buildUseCaseObservable.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class GetChatProfileUseCase extends UseCase2<ChatProfile, GetChatProfileUseCase.Params> {

    private ChatAdProfileFetcher mChatAdProfileFetcher;
    private ExtrasRepository mExtrasRepository;

    protected GetChatProfileUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    ExtrasRepository extrasRepository,
                                    ChatAdProfileFetcher chatAdProfileFetcher) {
        super(threadExecutor, postExecutionThread);
        mExtrasRepository = extrasRepository;
        mChatAdProfileFetcher = chatAdProfileFetcher;
    }

    @Override
    protected Flowable<ChatProfile> buildUseCaseObservable(Params params) {
        // The id is transformed before the fetch, so params.profileId is never passed to the
        // fetcher as-is. The result becomes a Flowable with BUFFER backpressure, as in
        // GetChatProfile.
        return mChatAdProfileFetcher.getProfile(mExtrasRepository.transformToChatUserId(params.profileId),
                true).toFlowable(BackpressureStrategy.BUFFER);
    }

    public static final class Params {
        public final String profileId;

        private Params(String profileId) {
            this.profileId = profileId;
        }

        /**
         * This is the only way to build Params because the constructor is private. The id is
         * stored unchanged, null included.
         */
        public static Params forProfile(String profileId) {
            return new Params(profileId);
        }
    }
}
