/*
 * Reads the custom headers from ApplicationSettings and delivers them as a single-value
 * Observable.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import app.market.CustomHeader;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class GetCustomHeadersUseCase extends TrackedUseCase<List<CustomHeader>, Void> {

    private final ApplicationSettings applicationSettings;

    GetCustomHeadersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ApplicationSettings applicationSettings) {
        super(threadExecutor, postExecutionThread);
        this.applicationSettings = applicationSettings;
    }

    @Override
    protected Observable<List<CustomHeader>> buildUseCaseObservable(Void params) {
        // Observable.create defers the read until subscription, so each subscriber triggers its
        // own call to getCustomHeaders.
        return Observable.create(emitter -> {
            // An exception from the settings read becomes onError instead of escaping from
            // subscribe. On success, the list is emitted once and the stream completes.
            try {
                emitter.onNext(applicationSettings.getCustomHeaders());
                emitter.onComplete();
            } catch (Exception exception) {
                emitter.onError(exception);
            }
        });
    }

}
