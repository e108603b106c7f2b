/*
 * Gives Dagger a members injector for PostingMergeAccountFragment. The static injectPresenter
 * assigns the given MergeAccountPresenter directly to the fragment's protected presenter field.
 */
package olx.com.delorean.view.posting.mergeaccount;

import dagger.MembersInjector;
import olx.com.delorean.domain.mergeaccount.presenter.MergeAccountPresenter;

public final class PostingMergeAccountFragmentMembersInjector implements MembersInjector<PostingMergeAccountFragment> {
  @Override
  public void injectMembers(PostingMergeAccountFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectPresenter(PostingMergeAccountFragment instance, MergeAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
