package olx.com.delorean.view.linkaccount.mergeaccount;

import g.b;

import olx.com.delorean.domain.mergeaccount.presenter.MergeAccountPresenter;

public final class MergeAccountFragment_MembersInjector implements b<MergeAccountFragment> {
    /**
     * Writes the field directly, so presenter must stay visible from this package.
     */
    public static void injectPresenter(MergeAccountFragment instance, MergeAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
