/*
 * Writes the presenter and the A/B test service directly into ACSearchFragment's package-private
 * fields. There is one static method per field, and each one takes a value that has already been
 * built.
 */
package olx.com.delorean.view.search;

import com.syletia.panamera.domain.buyers.location.presentation_impl.ACSearchPresenter;

import dagger.MembersInjector;

import olx.com.delorean.domain.service.ABTestService;

public final class ACSearchFragmentMembersInjector implements MembersInjector<ACSearchFragment> {
  @Override
  public void injectMembers(ACSearchFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(ACSearchFragment instance, ACSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAbTestService(ACSearchFragment instance, ABTestService abTestService) {
    instance.abTestService = abTestService;
  }
}
