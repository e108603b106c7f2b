/*
 * Re-emits one conversation object each time the conversation repository signals a change. Each
 * signal starts a fresh ad lookup by the conversation's id. When an ad is present, it is stored on
 * the conversation, the state is recomputed by ConversationUtil, and the same instance is emitted.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.utils.ConversationUtil;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.core.usecase.UseCase2;

import io.reactivex.Flowable;

public class ConversationUpdateUseCase extends UseCase2<Conversation, Conversation> {

    private final ConversationRepository mConversationRepository;
    private final ExtrasRepository mExtrasRepository;
    private final ConversationUtil conversationUtil;

    public ConversationUpdateUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     ConversationRepository conversationRepository,
                                     ExtrasRepository extrasRepository,
                                     ConversationUtil conversationUtil) {
        super(threadExecutor, postExecutionThread);
        this.mConversationRepository = conversationRepository;
        this.mExtrasRepository = extrasRepository;
        this.conversationUtil = conversationUtil;
    }

    @Override
    public Flowable<Conversation> buildUseCaseObservable(Conversation conversation) {
        // On every conversation change, reload the conversation's ad and emit the refreshed conversation
        return mConversationRepository.changeConversationUpdate()
                .switchMap((update) -> mExtrasRepository.getAdObservable(conversation.getId()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(ad -> {
                    // The passed-in conversation is changed in place, not copied. Every emission
                    // is therefore the same object, and any caller holding it sees these updates.
                    conversation.setCurrentAd(ad);
                    // This runs after setCurrentAd, so ConversationUtil receives the conversation
                    // with the new ad already set.
                    conversation.setConversationState(conversationUtil.getConversationState(conversation));
                    return conversation;
                });
    }
}
