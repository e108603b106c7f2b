/*
 * Exposes the unseen notification count from NotificationHubService as a use case that takes no
 * input. The executors go to the TrackedUseCase base, and the service is its only data source.
 */
package olx.com.delorean.domain.home.interactor;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.home.entity.NotificationUpdate;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.NotificationHubService;

public class NotificationHubUseCase extends TrackedUseCase<NotificationUpdate, Void> {

    private final NotificationHubService notificationHubService;

    public NotificationHubUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  NotificationHubService notificationHubService) {
        super(threadExecutor, postExecutionThread);
        this.notificationHubService = notificationHubService;
    }

    /**
     * Ignores its Void argument and returns the stream from getUnseenCount() unchanged, so each
     * call gets the stream straight from the service.
     */
    @Override
    public Observable<NotificationUpdate> buildUseCaseObservable(Void unused) {
        return notificationHubService.getUnseenCount();
    }
}
