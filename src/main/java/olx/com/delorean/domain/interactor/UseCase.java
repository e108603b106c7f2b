/*
 * Base for use cases. Subclasses supply buildUseCaseObservable. execute() subscribes to it on the
 * ThreadExecutor's scheduler, delivers results on the PostExecutionThread's scheduler, and records
 * the observer in a CompositeDisposable. dispose() cancels every registered subscription and swaps
 * in a new composite, so the same instance can run again. isDisposed() reports a flag rather than
 * the composite's own state.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public abstract class UseCase<T, Params> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private CompositeDisposable disposables;
    /**
     * Starts true, so a use case that has never executed counts as disposed. Each addDisposable
     * sets it false and dispose() sets it true.
     */
    private boolean lastCompositeDisposed = true;

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.disposables = new CompositeDisposable();
    }

    protected abstract Observable<T> buildUseCaseObservable(Params params);

    protected void addDisposable(Disposable disposable) {
        lastCompositeDisposed = false;
        disposables.add(disposable);
    }

    /**
     * Disposes the current CompositeDisposable and replaces it with a fresh one.
     */
    public void dispose() {
        lastCompositeDisposed = true;
        // A disposed CompositeDisposable immediately disposes anything added later, so a fresh one
        // replaces it for future execute() calls.
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables = new CompositeDisposable();
        }
    }

    public void execute(UseCaseObserver<T> useCaseObserver, Params params) {
        Observable<T> observable = this.buildUseCaseObservable(params)
                .subscribeOn(threadExecutor.getScheduler())
                .observeOn(postExecutionThread.getScheduler());
        // The subscription starts here. The observer is itself a Disposable, so registering it
        // lets dispose() cancel the running work.
        observable.subscribeWith(useCaseObserver);
        addDisposable(useCaseObserver);
    }

    public boolean isDisposed() {
        return lastCompositeDisposed;
    }
}
