/*
 * Sets the location experiment and A/B test service fields on MyAdsListBaseFragment by direct
 * assignment through static methods. injectMembers sets nothing, so callers must use the static
 * methods, and the fields must stay non-private.
 */
package olx.com.delorean.fragments.myads;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;

import dagger.MembersInjector;

import olx.com.delorean.domain.service.ABTestService;

public final class MyAdsListBaseFragment_MembersInjector implements MembersInjector<MyAdsListBaseFragment> {
  @Override
  public void injectMembers(MyAdsListBaseFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectLocationExperiment(MyAdsListBaseFragment instance,
      ILocationExperiment locationExperiment) {
    instance.locationExperiment = locationExperiment;
  }

  public static void injectAbTestService(MyAdsListBaseFragment instance,
      ABTestService abTestService) {
    instance.abTestService = abTestService;
  }
}
