/*
 * Dagger MembersInjector for MyItemDetailsFragmentV2. Each static method writes one field straight
 * onto the instance. This works because the fields have package access and the injector sits in
 * the same package. featureToggleService is not declared in MyItemDetailsFragmentV2, so it is
 * written through a field the class inherits from a superclass.
 */
package olx.com.delorean.fragments.details;

import com.syletia.panamera.data.users.common.repository_impl.UserSessionDeviceStorage;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;

import dagger.MembersInjector;

import olx.com.delorean.domain.interactor.monetizaton.ActivateAdWithFreeLimitUseCase;
import olx.com.delorean.domain.repository.FeatureToggleService;

public final class MyItemDetailsFragmentV2_MembersInjector implements MembersInjector<MyItemDetailsFragmentV2> {
  @Override
  public void injectMembers(MyItemDetailsFragmentV2 instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectUserSessionDeviceStorage(MyItemDetailsFragmentV2 instance,
      UserSessionDeviceStorage userSessionDeviceStorage) {
    // Direct field writes like this one mean a field made private would no longer compile here.
    instance.userSessionDeviceStorage = userSessionDeviceStorage;
  }

  public static void injectFeatureToggleService(MyItemDetailsFragmentV2 instance,
      FeatureToggleService featureToggleService) {
    // Written on the instance, but declared in a superclass of MyItemDetailsFragmentV2.
    instance.featureToggleService = featureToggleService;
  }

  public static void injectMTrackingContextRepository(MyItemDetailsFragmentV2 instance,
      TrackingContextRepository mTrackingContextRepository) {
    instance.mTrackingContextRepository = mTrackingContextRepository;
  }

  public static void injectActivateAdWithFreeLimitUseCase(MyItemDetailsFragmentV2 instance,
      ActivateAdWithFreeLimitUseCase activateAdWithFreeLimitUseCase) {
    instance.activateAdWithFreeLimitUseCase = activateAdWithFreeLimitUseCase;
  }
}
