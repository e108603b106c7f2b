/*
 * Forwards each onNext, onError and onComplete unchanged to the wrapped UseCaseObserver and keeps
 * an InteractionTask alongside. Because onError is passed through whole, the wrapped observer's
 * own onError still routes the exception by type.
 */
package olx.com.delorean.domain.interactor;

import olx.com.delorean.domain.tracking.InteractionTask;

public class TrackedUseCaseObserver<T> extends UseCaseObserver<T> {

    private final UseCaseObserver wrappedObserver;
    private final InteractionTask useCaseWorkTask;


    public TrackedUseCaseObserver(UseCaseObserver wrappedObserver, InteractionTask useCaseWorkTask) {
        this.wrappedObserver = wrappedObserver;
        this.useCaseWorkTask = useCaseWorkTask;
    }

    @Override
    public void onComplete() {
        wrappedObserver.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        wrappedObserver.onError(e);
    }

    @Override
    public void onNext(T t) {
        wrappedObserver.onNext(t);
    }
}
