/*
 * Use case that returns the conversation stream for a given ConversationType by delegating to
 * ConversationsBuilder, passing the executor and post-execution thread on to UseCase2.
 */
package com.solrarel.ragnarok.domain.conversation.interactor;

import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationsBuilder;

import io.reactivex.Flowable;

public class GetConversationsUseCase extends UseCase2<ChatConversations<Conversation>, Constants.Conversation.ConversationType> {

    /**
     * Set once in the constructor and used on every build.
     */
    private ConversationsBuilder conversationsBuilder;

    public GetConversationsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConversationsBuilder conversationsBuilder) {
        super(threadExecutor, postExecutionThread);
        this.conversationsBuilder = conversationsBuilder;
    }

    @Override
    protected Flowable<ChatConversations<Conversation>> buildUseCaseObservable(Constants.Conversation.ConversationType type) {
        return conversationsBuilder.getChatConversation(type);
    }

}
