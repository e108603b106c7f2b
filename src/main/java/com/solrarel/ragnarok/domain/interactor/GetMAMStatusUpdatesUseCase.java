/*
 * Wraps ExtrasRepository.getMAMStatusUpdates as a no-input UseCase2 emitting MAMStatus values;
 * InboxPresenter_Factory takes one of these as its last presenter dependency.
 */
package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.entity.MAMStatus;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import io.reactivex.Flowable;

public class GetMAMStatusUpdatesUseCase extends UseCase2<MAMStatus, Void> {

    private ExtrasRepository mExtrasRepository;

    protected GetMAMStatusUpdatesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ExtrasRepository mExtrasRepository) {
        super(threadExecutor, postExecutionThread);
        this.mExtrasRepository = mExtrasRepository;
    }

    @Override
    protected Flowable<MAMStatus> buildUseCaseObservable(Void unused) {
        // The repository's Flowable is returned unchanged, so its timing, completion and errors
        // are the repository's own.
        return mExtrasRepository.getMAMStatusUpdates();
    }
}
