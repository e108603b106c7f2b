/*
 * Dagger member injector for the relevance fragment; injectMembers does nothing, and
 * injectPresenter assigns the fragment's package-private presenter field directly.
 */
package olx.com.delorean.view.preferences.relevance;

import dagger.MembersInjector;
public final class RelevanceHiddenFeatureFragmentInjector implements MembersInjector<RelevanceHiddenFeatureFragment> {
  @Override
  public void injectMembers(RelevanceHiddenFeatureFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(RelevanceHiddenFeatureFragment instance,
      RelevanceHiddenFeaturePresenter presenter) {
    instance.presenter = presenter;
  }
}
