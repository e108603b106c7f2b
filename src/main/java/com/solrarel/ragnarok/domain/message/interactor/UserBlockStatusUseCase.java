/*
 * Turns a user id into ExtrasRepository's block-status update stream for that user, run through
 * UseCase2 with the given executor and post-execution thread.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import io.reactivex.Flowable;

public class UserBlockStatusUseCase extends UseCase2<Boolean, String> {
    /**
     * Final and set once by the constructor.
     */
    private final ExtrasRepository mExtrasRepository;

    /**
     * Protected, so construction from outside goes through the factory's newInstance.
     */
    protected UserBlockStatusUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        mExtrasRepository = extrasRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(String userId) {
        // The id is passed through unchanged, and each Boolean the repository emits is delivered
        // as is.
        return mExtrasRepository.getUserBlockStatusUpdate(userId);
    }
}
