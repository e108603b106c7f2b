/*
 * Gives Dagger a members injector for PostingCategorySelectionFragment. The static injectPresenter
 * writes the given PostingCategorySelectionPresenter directly into the fragment's package-visible
 * presenter field, with no null check.
 */
package olx.com.delorean.view.posting.category;

import dagger.MembersInjector;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingCategorySelectionPresenter;

public final class PostingCategorySelectionFragmentMembersInjector implements MembersInjector<PostingCategorySelectionFragment> {
  @Override
  public void injectMembers(PostingCategorySelectionFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectPresenter(PostingCategorySelectionFragment instance, PostingCategorySelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
