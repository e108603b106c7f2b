/*
 * Wraps a user block as a use case. The given string goes to the extras repository's blockUser,
 * and subscribers receive the resulting stream of cache update events.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.core.usecase.UseCase2;

import io.reactivex.Flowable;

public class BlockUserUseCase extends UseCase2<CacheUpdateEvent, String> {

    private final MessageRepository mMessageRepository;
    private final ExtrasRepository mExtrasRepository;

    /**
     * The constructor is protected, so instances come from this package or from subclasses, such
     * as the matching factory. The executor and post-execution thread go to the UseCase2 base.
     */
    protected BlockUserUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               MessageRepository messageRepository, ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageRepository = messageRepository;
        this.mExtrasRepository = extrasRepository;
    }

    @Override
    protected Flowable<CacheUpdateEvent> buildUseCaseObservable(String conversationId) {
        // The argument named conversationId is passed unchanged as the key for blockUser. Nothing
        // is looked up or checked here.
        return mExtrasRepository.blockUser(conversationId);
    }
}
