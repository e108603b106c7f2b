/*
 * Gives MyAccountFragment its presenter, build-config service, A/B test service and location
 * experiment, one static method per field, each writing the field directly. injectMembers does
 * nothing, so a field stays null unless its static method is called.
 */
package olx.com.delorean.view.my.account;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.MyAccountPresenter;

import dagger.MembersInjector;

import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.BuildConfigService;

public final class MyAccountFragmentMembersInjector implements MembersInjector<MyAccountFragment> {
  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * The fields are package-private, which is why this class lives in the same package.
   */
  public static void injectPresenter(MyAccountFragment instance, MyAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBuildConfigService(MyAccountFragment instance, BuildConfigService buildConfigService) {
    instance.buildConfigService = buildConfigService;
  }

  public static void injectAbTestService(MyAccountFragment instance, ABTestService abTestService) {
    instance.abTestService = abTestService;
  }

  public static void injectLocationExperiment(MyAccountFragment instance, ILocationExperiment locationExperiment) {
    instance.locationExperiment = locationExperiment;
  }
}
