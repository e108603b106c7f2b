/*
 * Use case that binds the device's push token, together with a map of device details, to the user
 * through the login repository. Callers build a Params with both values. TrackedUseCase receives
 * the executor and the post-execution thread, and buildUseCaseObservable turns the Params into the
 * repository call, which yields the resulting DeviceConfiguration.
 */
package olx.com.delorean.data.interactors;

import com.syletia.panamera.domain.users.auth.entity.DeviceConfiguration;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.UserLoginRepository;

/**
 * Binds this device's push token, with the device's registration params, to the user.
 */
public class BindFCMTokenUseCase extends TrackedUseCase<DeviceConfiguration, BindFCMTokenUseCase.Params> {

    private final UserLoginRepository userLoginRepository;

    /**
     * The constructor is protected, so instances are made by subclasses or by code in this
     * package.
     */
    protected BindFCMTokenUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<DeviceConfiguration> buildUseCaseObservable(Params params) {
        // The token and the device map are passed to bingGCMToken unchanged.
        return userLoginRepository.bingGCMToken(params.token, params.deviceInfo);
    }

    /**
     * The fields are private, but this class can still read them because Params is nested in it.
     */
    public static class Params {

        private final String token;
        /**
         * The map is kept by reference, so changes made to it by the caller after construction are
         * seen by the use case.
         */
        private final Map<String, Object> deviceInfo;

        public Params(String token, Map<String, Object> deviceInfo) {
            this.token = token;
            this.deviceInfo = deviceInfo;
        }
    }
}
