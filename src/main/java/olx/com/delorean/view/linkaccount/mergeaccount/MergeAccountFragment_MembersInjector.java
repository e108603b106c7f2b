/*
 * Dagger injection helper for MergeAccountFragment: injectMembers assigns nothing, so the
 * presenter field is set only through the static injectPresenter.
 */
package olx.com.delorean.view.linkaccount.mergeaccount;

import dagger.MembersInjector;
import olx.com.delorean.domain.mergeaccount.presenter.MergeAccountPresenter;

public final class MergeAccountFragment_MembersInjector implements MembersInjector<MergeAccountFragment> {
    @Override
    public void injectMembers(MergeAccountFragment instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectPresenter(MergeAccountFragment instance, MergeAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
