/*
 * Use case that streams the message list for one conversation, identified by an item id and a
 * counterpart id, from MessageRepository. The repository Flowable is filtered so that a list equal
 * to the previous one is not re-emitted.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.repository.MessageRepository;

import io.reactivex.Flowable;

import java.util.List;

public class GetMessagesForConversationUseCase extends UseCase2<List<Message>, GetMessagesForConversationUseCase.Params> {

    private MessageRepository mMessageRepository;

    public GetMessagesForConversationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageRepository = messageRepository;
    }

    @Override
    public Flowable<List<Message>> buildUseCaseObservable(Params params) {
        // distinctUntilChanged relies on List.equals, which compares elements in order. An
        // emission that equals the previous one element by element is therefore skipped.
        return mMessageRepository.getMessagesByConversation(params.getItemId(), params.getCounterpartId()).distinctUntilChanged();
    }

    /**
     * Immutable holder. The ids are passed to the repository as item id first, then counterpart
     * id.
     */
    public static class Params {
        private String itemId;
        private String counterpartId;

        public Params(String itemId, String counterpartId) {
            this.itemId = itemId;
            this.counterpartId = counterpartId;
        }

        public String getCounterpartId() {
            return counterpartId;
        }

        public String getItemId() {
            return itemId;
        }
    }
}
