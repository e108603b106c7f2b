package com.solrarel.ragnarok.core.usecase;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * One piece of work of the chat: built as a Flowable by the subclass, run on the thread executor,
 * observed on the post-execution thread. dispose() stops what execute() started.
 */
public abstract class UseCase2<T, Params> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected UseCase2(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    protected abstract Flowable<T> buildUseCaseObservable(Params params);

    public void execute(DisposableSubscriber<T> observer, Params params) {
        final DisposableSubscriber<T> subscriber = observer;
        Flowable<T> flowable = buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() {
                        disposables.delete(subscriber);
                    }
                });
        disposables.add(subscriber);
        flowable.subscribeWith(subscriber);
    }

    public void dispose() {
        disposables.clear();
    }

    /** True when nothing that execute() started is still running. */
    public boolean isDisposed() {
        return disposables.size() == 0;
    }
}
