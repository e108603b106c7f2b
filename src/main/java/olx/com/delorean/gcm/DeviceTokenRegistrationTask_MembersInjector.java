/*
 * Dagger members injector for DeviceTokenRegistrationTask. The static method assigns the use case
 * field directly, which works because the field is package-private and this class is in the same
 * package.
 */
package olx.com.delorean.gcm;

import olx.com.delorean.data.interactors.BindFCMTokenUseCase;

public final class DeviceTokenRegistrationTask_MembersInjector implements dagger.MembersInjector<DeviceTokenRegistrationTask> {
  @Override
  public void injectMembers(DeviceTokenRegistrationTask instance) {
    // Fields are set through the static inject methods.
  }

    public static void injectBindFCMTokenUseCase(DeviceTokenRegistrationTask instance, BindFCMTokenUseCase bindTokenUseCase) {
        instance.bindTokenUseCase = bindTokenUseCase;
    }
}
