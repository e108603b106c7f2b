/*
 * Adds or updates a CustomHeader in the application settings and reports the outcome as a
 * CustomHeaderUpdateResponse. The response pairs the header with the boolean the settings call
 * returned. The settings call runs inside Observable.create, so nothing happens until the
 * Observable is subscribed, and each new subscription repeats the write.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.preferences.entity.CustomHeaderUpdateResponse;

import app.market.CustomHeader;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class SaveCustomHeaderUseCase extends TrackedUseCase<CustomHeaderUpdateResponse, SaveCustomHeaderUseCase.Params> {
    private final ApplicationSettings applicationSettings;

    SaveCustomHeaderUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ApplicationSettings applicationSettings) {
        super(threadExecutor, postExecutionThread);
        this.applicationSettings = applicationSettings;
    }

    @Override
    protected Observable<CustomHeaderUpdateResponse> buildUseCaseObservable(Params params) {
        // The work is deferred until subscription. The emitter then sends exactly one response
        // followed by completion, or only an error.
        return Observable.create(emitter -> {
            try {
                final boolean result = applicationSettings.addOrUpdateCustomHeader(params.customHeader);
                emitter.onNext(new CustomHeaderUpdateResponse(params.customHeader, result));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    public static class Params {
        public final CustomHeader customHeader;

        public Params(CustomHeader customHeader) {
            this.customHeader = customHeader;
        }

        public static Params with(CustomHeader customHeader) {
            return new Params(customHeader);
        }
    }
}
