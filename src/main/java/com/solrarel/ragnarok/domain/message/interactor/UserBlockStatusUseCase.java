package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.core.executor.PostExecutionThread;
import com.solrarel.ragnarok.core.executor.ThreadExecutor;
import com.solrarel.ragnarok.core.interactor.BaseUseCase;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import j.d.h_2;

/**
 * Takes a user id and returns the repository's block-status updates for it unchanged, with no
 * local filtering.
 */
public class UserBlockStatusUseCase extends BaseUseCase<Boolean, String> {
    private final ExtrasRepository mExtrasRepository;

    protected UserBlockStatusUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        mExtrasRepository = extrasRepository;
    }

    @Override
    protected h_2<Boolean> buildUseCaseObservable(String userId) {
        return mExtrasRepository.getUserBlockStatusUpdate(userId);
    }
}
