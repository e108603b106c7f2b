/*
 * Builds a live view of the conversation for one ad and user by combining three repository
 * streams: the conversation lookup, the ad and the profile. Once all three have emitted at least
 * once, each new emission from any of them re-runs the combiner. The combiner enriches the latest
 * conversation in place with the ad, the profile and a state computed by ConversationUtil, then
 * re-emits the Optional.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.utils.ConversationUtil;

import io.reactivex.Flowable;

public class GetConversationFromAdIdUserIdUseCase extends UseCase2<Optional<Conversation>,
        GetConversationFromAdIdUserIdUseCase.Params> {

    private ConversationRepository conversationRepository;
    private ExtrasRepository extrasRepository;
    private ConversationUtil conversationUtil;

    protected GetConversationFromAdIdUserIdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConversationRepository conversationRepository, ExtrasRepository extrasRepository, ConversationUtil conversationUtil) {
        super(threadExecutor, postExecutionThread);
        this.conversationRepository = conversationRepository;
        this.extrasRepository = extrasRepository;
        this.conversationUtil = conversationUtil;
    }

    @Override
    protected Flowable<Optional<Conversation>> buildUseCaseObservable(Params params) {
        // The ad id is a long in Params but the extras repository takes a String, hence
        // String.valueOf. The user id goes to both the conversation lookup and the profile lookup.
        return Flowable.combineLatest(conversationRepository.getConversationByAdIdUserId(params.adId, params.userId),
                extrasRepository.getAdByAdIdFlowable(String.valueOf(params.adId)),
                extrasRepository.getProfileByProfileIdFlowable(params.userId),
                (Optional<Conversation> conversationOptional, ChatAd chatAd, ChatProfile chatProfile) -> {
                    // An empty Optional passes through untouched, so subscribers still get an
                    // emission when no conversation exists.
                    if (conversationOptional.isPresent()) {
                        conversationOptional.get().setCurrentAd(chatAd);
                        conversationOptional.get().setProfile(chatProfile);
                        // The state is computed last, so getConversationState receives the
                        // conversation already holding the new ad and profile.
                        conversationOptional.get().setConversationState(conversationUtil.getConversationState(conversationOptional.get()));
                    }
                    // The same Conversation object is mutated and re-emitted on each combination,
                    // so earlier emissions share it.
                    return conversationOptional;
                });
    }

    public static final class Params {
        public final long adId;
        public final String userId;

        public Params(long adId, String userId) {
            this.adId = adId;
            this.userId = userId;
        }
    }
}
