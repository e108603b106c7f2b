/*
 * Shows the user's liked ads on the shared list base fragment, loading more pages as the list
 * scrolls. onCreate injects the presenter, which is also handed to the base class and which calls
 * back addAd, removeAd, showEmptyView and showNoConnectionToast. Each unlike offers an undo
 * through one Snackbar. A new removal replaces that Snackbar, and onStop dismisses it and disposes
 * the presenter.
 */
package olx.com.delorean.fragments.myads;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.myads.presentation_contract.MyLikedAdsListContract;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsListBasePresenter;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyLikedAdsListPresenter;

import app.myads.adapter.AbstractMyAdsAdapter;
import app.myads.adapter.LikedAdsAdapter;

import olx.com.delorean.utils.SnackbarUtils;

public class MyLikedAdsListFragment extends MyAdsListBaseFragment implements
        MyLikedAdsListContract.IViewMyLikedAdsListContract {

    /**
     * Package-private so the injector in this package can assign it. It is null until onCreate has
     * run inject.
     */
    MyLikedAdsListPresenter presenter;

    private Snackbar snackbar;

    @Override protected int getLayout() {
        return R.layout.fragment_my_ads_list;
    }

    @Override protected boolean isInfiniteScrollingEnabled() {
        return true;
    }

    /**
     * The row is inserted at position and the list scrolls smoothly to it, so the restored ad
     * comes into view.
     */
    @Override public void addAd(int position) {
        adapter.notifyItemInserted(position);
        adsList.smoothScrollToPosition(position);
    }

    @Override protected AbstractMyAdsAdapter createAdapter() {
        return new LikedAdsAdapter(this);
    }

    @Override protected MyAdsListBasePresenter getPresenter() {
        return presenter;
    }

    @Override public void showEmptyView() {
        if (emptyView != null) {
            emptyView.setFavorites("");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showNoConnectionToast() {
        Toast.makeText(getContext(), getString(R.string.connection_error_subtitle),
                Toast.LENGTH_SHORT).show();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    /**
     * The undo lambda captures this removal's position, so undo asks the presenter to restore that
     * index. Any older Snackbar is dismissed first, so only the latest removal can be undone.
     */
    @Override public void removeAd(final int position) {
        adapter.notifyItemRemoved(position);
        if (snackbar != null) {
            snackbar.dismiss();
        }
        snackbar = SnackbarUtils.createStyledSnackbar(getView(),
                getString(R.string.my_liked_ads_unliked_message), Snackbar.LENGTH_LONG);

        snackbar.setAction(getString(R.string.my_liked_ads_unliked_action), view -> {
            presenter.undoRemovedAd(position);
            snackbar.dismiss();
        });
        snackbar.show();
    }

    @Override public void onStop() {
        super.onStop();
        if (snackbar != null) {
            snackbar.dismiss();
        }

        presenter.dispose();
    }
}
