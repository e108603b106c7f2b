/*
 * Gives Dagger a members injector for PostingCategoryFirstFragment. The static injectPresenter
 * writes the given PostingCategoryFirstPresenter straight into the fragment's package-visible
 * presenter field, with no checks.
 */
package olx.com.delorean.view.posting.category;

import dagger.MembersInjector;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingCategoryFirstPresenter;

public final class PostingCategoryFirstFragmentMembersInjector implements MembersInjector<PostingCategoryFirstFragment> {
  @Override
  public void injectMembers(PostingCategoryFirstFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectPresenter(PostingCategoryFirstFragment instance, PostingCategoryFirstPresenter presenter) {
    instance.presenter = presenter;
  }
}
