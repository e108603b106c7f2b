package olx.com.delorean.gcm;

import olx.com.delorean.data.interactors.BindFCMTokenUseCase;

/**
 * Sets the field directly, so that field cannot be private.
 */
public final class DeviceTokenRegistrationTask_MembersInjector implements dagger.MembersInjector<DeviceTokenRegistrationTask> {

    public static void injectBindTokenUseCase(DeviceTokenRegistrationTask instance, BindFCMTokenUseCase bindTokenUseCase) {
        instance.bindTokenUseCase = bindTokenUseCase;
    }
}
