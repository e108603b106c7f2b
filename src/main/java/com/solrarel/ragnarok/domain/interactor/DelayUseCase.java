package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.common.executor.PostExecutionThread2;
import com.solrarel.ragnarok.common.executor.ThreadExecutor2;
import com.solrarel.ragnarok.common.interactor.CacheUpdateEvent;
import com.solrarel.ragnarok.common.interactor.UseCase2;

import j.d.h_2;

import java.util.concurrent.TimeUnit;

public class DelayUseCase extends UseCase2<CacheUpdateEvent, Void> {

    protected DelayUseCase(ThreadExecutor2 threadExecutor, PostExecutionThread2 postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    // Emits a single event once 500 ms have passed.
    @Override
    protected h_2<CacheUpdateEvent> buildUseCaseObservable(Void unused) {
        // The lambda ignores its argument and always returns the shared CacheUpdateEvent.INSTANCE,
        // so subscribers get a signal with no payload.
        return h_2.d(500L, TimeUnit.MILLISECONDS).f(aLong -> CacheUpdateEvent.INSTANCE);
    }
}
