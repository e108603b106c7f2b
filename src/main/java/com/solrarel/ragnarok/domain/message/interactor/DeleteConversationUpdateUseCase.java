/*
 * Runs a conversation deletion as a use case. The conversation supplied at execution goes to the
 * conversation repository's deleteConversationUpdate, and its stream of cache update events is
 * returned unchanged.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.core.usecase.UseCase2;

import io.reactivex.Flowable;

public class DeleteConversationUpdateUseCase extends UseCase2<CacheUpdateEvent, Conversation> {

    private final ConversationRepository mConversationRepository;

    /**
     * The constructor is protected, so construction goes through this package or subclasses, such
     * as the matching factory. The two threading objects go to the UseCase2 base.
     */
    protected DeleteConversationUpdateUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               ConversationRepository conversationRepository) {
        super(threadExecutor, postExecutionThread);
        this.mConversationRepository = conversationRepository;
    }

    @Override
    protected Flowable<CacheUpdateEvent> buildUseCaseObservable(Conversation conversation) {
        return mConversationRepository.deleteConversationUpdate(conversation);
    }
}
