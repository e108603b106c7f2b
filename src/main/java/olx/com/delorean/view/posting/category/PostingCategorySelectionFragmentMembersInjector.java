package olx.com.delorean.view.posting.category;

import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingCategorySelectionPresenter;

public final class PostingCategorySelectionFragmentMembersInjector implements g.b<PostingCategorySelectionFragment> {

  /**
   * Assigns the selection presenter directly to the fragment field, which therefore cannot be
   * private.
   */
  public static void injectPresenter(PostingCategorySelectionFragment instance, PostingCategorySelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
