/*
 * Turns the extras repository's config API update stream into a no-input UseCase2 that emits
 * ConfigDetails objects, with the executor and post-execution thread passed to the superclass.
 */
package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.entity.ConfigDetails;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import io.reactivex.Flowable;

public class GetConfigApiUpdatesUseCase extends UseCase2<ConfigDetails, Void> {

    private ExtrasRepository mExtrasRepository;

    protected GetConfigApiUpdatesUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         ExtrasRepository mExtrasRepository) {
        super(threadExecutor, postExecutionThread);
        this.mExtrasRepository = mExtrasRepository;
    }

    @Override
    protected Flowable<ConfigDetails> buildUseCaseObservable(Void unused) {
        // No mapping or filtering is applied: emissions, completion and errors come straight from
        // getConfigApiUpdates.
        return mExtrasRepository.getConfigApiUpdates();
    }
}
