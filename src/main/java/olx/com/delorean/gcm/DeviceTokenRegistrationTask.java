/*
 * Registers the device push token with the backend through a use case. FcmTokenHelper starts it on
 * a new thread. The constructor has the app component inject bindTokenUseCase, and run sends the
 * device token plus the request params. On success the current app version is stored; on failure
 * the stored token is cleared. FcmTokenHelper compares against both values later.
 */
package olx.com.delorean.gcm;

import android.content.Context;

import com.syletia.panamera.domain.users.auth.entity.DeviceConfiguration;
import com.syletia.panamera.domain.users.common.entity.UserManager;

import java.util.Map;

import app.di.component.AppComponent3;
import olx.com.delorean.data.interactors.BindFCMTokenUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.helpers.AppVersionHelper;
import olx.com.delorean.network.requests.DeviceRegistrationRequest;

public class DeviceTokenRegistrationTask implements Runnable {
    // Set by the app component in the constructor
    BindFCMTokenUseCase bindTokenUseCase;

    private Context context;

    public DeviceTokenRegistrationTask(final Context context, AppComponent3 appComponent) {
        // Injection must finish before run, because run uses bindTokenUseCase.
        appComponent.inject(this);
        this.context = context;
    }

    @Override
    public void run() {
        DeviceRegistrationRequest registrationRequest = new DeviceRegistrationRequest();
        // The update params come from a fresh DeviceRegistrationRequest and are passed to the use
        // case together with the device token.
        Map<String, Object> updateParams = registrationRequest.getParams();

        UseCaseObserver<DeviceConfiguration> observer = new UseCaseObserver<DeviceConfiguration>() {
            @Override
            public void onNext(DeviceConfiguration deviceConfiguration) {
                // Storing the version makes FcmTokenHelper's isAppVersionChanged return false
                // until the app version changes.
                AppPreferences.setGcmAppVersion(AppVersionHelper.getAppVersion(context));
            }

            @Override
            public void onError(Throwable e) {
                // With the stored token empty, storeTokenIfChanged returns false, so
                // onFcmTokenReceived does not register again. refreshFcmToken still registers.
                AppPreferences.setFcmToken("");
            }
        };
        bindTokenUseCase.execute(observer, new BindFCMTokenUseCase.Params(UserManager.getDeviceToken(), updateParams));
    }
}
