/*
 * Lets the dependency graph give the more-info fragment its presenter. injectMembers sets nothing,
 * so only the static injectPresenter fills the field.
 */
package olx.com.delorean.view.reviews.moreinfo;

import dagger.MembersInjector;
public final class ReviewMoreInfoFragmentInjector implements MembersInjector<ReviewMoreInfoFragment> {
  @Override
  public void injectMembers(ReviewMoreInfoFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Writes straight into the fragment's package-private field.
   */
  public static void injectPresenter( final ReviewMoreInfoFragment instance,
      final ReviewMoreInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
