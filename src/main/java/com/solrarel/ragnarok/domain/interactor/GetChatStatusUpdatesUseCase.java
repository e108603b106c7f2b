/*
 * Exposes the message repository's chat-status update stream as a UseCase2 with no input, emitting
 * CacheUpdateEvent values.
 */
package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.repository.MessageRepository;

import io.reactivex.Flowable;

public class GetChatStatusUpdatesUseCase extends UseCase2<CacheUpdateEvent, Void> {

    /**
     * Set only by the constructor and read on every build, so each build asks the repository for
     * its stream again.
     */
    private MessageRepository mMessageDbRepository;

    protected GetChatStatusUpdatesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                          MessageRepository mMessageRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageDbRepository = mMessageRepository;
    }

    @Override
    protected Flowable<CacheUpdateEvent> buildUseCaseObservable(Void unused) {
        // The Flowable is returned unchanged, so its emissions, completion and errors are whatever
        // getChatStatusUpdates produces.
        return mMessageDbRepository.getChatStatusUpdates();
    }
}
