/*
 * A UseCase2 with no input whose stream is the repository's conversation-count updates; the thread
 * executor and post-execution thread go to the UseCase2 base.
 */
package com.solrarel.ragnarok.domain.conversation.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;

import io.reactivex.Flowable;

/**
 * Emits the number of stored conversations whenever it changes.
 */
public class GetConversationCount extends UseCase2<Integer, Void> {

    private final ConversationRepository conversationRepository;

    public GetConversationCount(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConversationRepository conversationRepository) {
        super(threadExecutor, postExecutionThread);
        this.conversationRepository = conversationRepository;
    }

    /**
     * The parameter is ignored, so any value, including null, gives the same repository stream.
     */
    @Override
    protected Flowable<Integer> buildUseCaseObservable(Void unused) {
        return conversationRepository.conversationCountUpdate();
    }
}
