package olx.com.delorean.view.posting.mergeaccount;

import olx.com.delorean.domain.mergeaccount.presenter.MergeAccountPresenter;

public final class PostingMergeAccountFragmentMembersInjector implements g.b<PostingMergeAccountFragment> {

  /**
   * Sets the merge presenter directly on the fragment field, which must stay non-private.
   */
  public static void injectPresenter(PostingMergeAccountFragment instance, MergeAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
