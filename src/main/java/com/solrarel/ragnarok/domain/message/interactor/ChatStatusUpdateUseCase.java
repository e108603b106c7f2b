/*
 * Exposes chat status updates for one conversation as a use case. The conversation passed at
 * execution goes to the message repository's getChatStatusUpdate, and that flowable of ChatStatus
 * values becomes the use case's output.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.entity.ChatStatus;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;

import io.reactivex.Flowable;

public class ChatStatusUpdateUseCase extends UseCase2<ChatStatus, Conversation> {

    private final MessageRepository messageRepository;

    public ChatStatusUpdateUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.messageRepository = messageRepository;
    }

    @Override
    protected Flowable<ChatStatus> buildUseCaseObservable(Conversation conversation) {
        // No operator is applied, so emissions, errors and completion come straight from the
        // repository stream.
        return messageRepository.getChatStatusUpdate(conversation);
    }
}
