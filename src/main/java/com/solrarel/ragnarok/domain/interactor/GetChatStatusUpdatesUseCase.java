package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.common.executor.PostExecutionThread2;
import com.solrarel.ragnarok.common.executor.ThreadExecutor2;
import com.solrarel.ragnarok.common.interactor.CacheUpdateEvent;
import com.solrarel.ragnarok.common.interactor.UseCase2;
import com.solrarel.ragnarok.domain.repository.MessageRepository;

import j.d.h_2;

/**
 * Forwards the chat status stream of MessageRepository unchanged. The Void input can only be null
 * and is ignored.
 */
public class GetChatStatusUpdatesUseCase extends UseCase2<CacheUpdateEvent, Void> {

    private MessageRepository mMessageDbRepository;

    /**
     * Protected, so instances are created from within this package, as the factory does.
     */
    protected GetChatStatusUpdatesUseCase(ThreadExecutor2 threadExecutor, PostExecutionThread2 postExecutionThread,
                                          MessageRepository mMessageRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageDbRepository = mMessageRepository;
    }

    @Override
    protected h_2<CacheUpdateEvent> buildUseCaseObservable(Void unused) {
        return mMessageDbRepository.getChatStatusUpdates();
    }
}
