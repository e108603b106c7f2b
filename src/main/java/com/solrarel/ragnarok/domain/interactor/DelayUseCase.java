/*
 * Wraps a fixed 500 ms delay as a UseCase2 that takes no input (Void) and yields the shared
 * CacheUpdateEvent.INSTANCE when the delay ends.
 */
package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.core.usecase.UseCase2;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class DelayUseCase extends UseCase2<CacheUpdateEvent, Void> {

    protected DelayUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    // Emits a single event once 500 ms have passed.
    @Override
    protected Flowable<CacheUpdateEvent> buildUseCaseObservable(Void unused) {
        // Flowable.timer emits one 0L tick and completes; the map discards that value, so
        // subscribers learn only that the delay passed.
        return Flowable.timer(500L, TimeUnit.MILLISECONDS).map(aLong -> CacheUpdateEvent.INSTANCE);
    }
}
