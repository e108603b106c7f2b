/*
 * Base for use cases whose caller observer is wrapped in a TrackedUseCaseObserver before
 * subscription. The wrapper gets an InteractionTask of type USECASE_WORK, labelled with the
 * concrete subclass's simple name.
 */
package olx.com.delorean.domain.interactor;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.tracking.InteractionTask;
import olx.com.delorean.domain.tracking.InteractionTaskType;

public abstract class TrackedUseCase<T, P> extends UseCase<T, P> {

    /**
     * getClass() resolves at construction to the runtime subclass, so the label reads e.g.
     * UnlinkAccountUseCase, not TrackedUseCase.
     */
    private final InteractionTask useCaseWorkTask = new InteractionTask(InteractionTaskType.USECASE_WORK, getClass().getSimpleName());

    protected TrackedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void execute(UseCaseObserver<T> observer, P params) {
        TrackedUseCaseObserver<T> trackedObserver = new TrackedUseCaseObserver<>(observer, useCaseWorkTask);
        // The wrapper, not the caller's observer, is what gets subscribed and registered, so
        // dispose() cancels the wrapper's subscription.
        super.execute(trackedObserver, params);
        addDisposable(trackedObserver);
    }
}
