/*
 * Exposes ExtrasRepository.getFeatures as a UseCase2 with Void input and Features output; the
 * repository is the only state it holds.
 */
package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.entity.Features;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import io.reactivex.Flowable;

public class GetFeaturesUseCase extends UseCase2<Features, Void> {

    private ExtrasRepository mExtrasRepository;

    protected GetFeaturesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ExtrasRepository mExtrasRepository) {
        super(threadExecutor, postExecutionThread);
        this.mExtrasRepository = mExtrasRepository;
    }

    @Override
    protected Flowable<Features> buildUseCaseObservable(Void unused) {
        // Each build asks the repository anew and passes its Flowable through untouched, so errors
        // reach the subscriber unchanged.
        return mExtrasRepository.getFeatures();
    }
}
