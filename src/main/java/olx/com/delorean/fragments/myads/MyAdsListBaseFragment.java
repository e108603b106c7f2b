/*
 * Serves as the shared base for My Ads list screens. Subclasses supply the presenter, the adapter
 * and whether infinite scrolling is on, and this class wires them into a vertical RecyclerView.
 * initializeViews attaches the fragment as the presenter's view, sets up the list and then starts
 * the presenter; onPause stops it. The presenter drives the screen back through updateList, the
 * loading and error calls and the toasts. Item taps and favourite taps go to it by position, and
 * page-number taps go to it as a cursor.
 */
package olx.com.delorean.fragments.myads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.seller.myads.presentation_contract.MyAdsListBaseContract;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsListBasePresenter;

import java.util.List;

import app.navigation.intents.NavigationIntents;
import app.myads.adapter.AbstractMyAdsAdapter;
import app.myads.listeners.ListingClickListener;

import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.view.AdsEmptyView;
import olx.com.delorean.view.base.BaseFragment;

public abstract class MyAdsListBaseFragment extends BaseFragment implements MyAdsListBaseContract.IView, ListingClickListener {

    protected RecyclerView adsList;

    protected AdsEmptyView emptyView;

    protected View loading;

    ILocationExperiment locationExperiment;

    ABTestService abTestService;

    protected AbstractMyAdsAdapter adapter;

    protected abstract MyAdsListBasePresenter getPresenter();

    protected abstract AbstractMyAdsAdapter createAdapter();

    protected abstract boolean isInfiniteScrollingEnabled();

    private void loadData() {
        getPresenter().start();
    }

    private void setupListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        adsList.setLayoutManager(linearLayoutManager);
        adsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fetch the next page when scrolling down close to the end of the list
                if (dy >= 0) {
                    if (!getPresenter().isLoading()) {
                        int visibleItemCount = linearLayoutManager.getChildCount();
                        int totalItemCount = linearLayoutManager.getItemCount();
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // The fetch fires once the last visible row is within three of the end.
                        // For example, 5 visible + first at 12 + 3 = 20 ≥ 20 items. The isLoading
                        // check stops repeat requests while a fetch is pending.
                        // firstVisibleItemPosition is -1 (NO_POSITION) when no item is laid out,
                        // so an empty list never triggers a fetch here.
                        if (isInfiniteScrollingEnabled() &&
                                ((visibleItemCount + firstVisibleItemPosition + 3) >= totalItemCount)
                                && firstVisibleItemPosition >= 0) {
                            getPresenter().fetchAds();
                        }
                    }
                }
            }
        });
        // The adapter field is set only here. updateList and both error methods use it without a
        // null check, so they must not be called before initializeViews.
        adapter = createAdapter();
        adsList.setAdapter(adapter);
        adsList.setNestedScrollingEnabled(false);
        // Bottom padding comes from a dimension resource, with fractional pixels truncated by the
        // cast.
        adsList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.recyclerview_padding_bottom));
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initializeViews() {
        getPresenter().setView(this);
        setupListView();
        loadData();
    }

    @Override
    public void onClick(int position) {
        getPresenter().onAdClicked(position);
    }

    @Override
    public void onDestroy() {
        if (adsList != null) {
            // Detaching the adapter makes the RecyclerView drop its reference to it before the
            // fragment is destroyed.
            adsList.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFavClick(int position) {
        getPresenter().onAdFavClicked(position);
    }

    public void onPageNumberClicked(long number) {
        // The cursor is the offset of the page's first ad, with 20 ads per page
        String cursor = "" + (number - 1) * 20;
        // Page 3 gives cursor "40", and page 1 gives "0". The cursor is updated before fetchAds so
        // the fetch starts from it.
        getPresenter().updateCursor(cursor);
        getPresenter().fetchAds();
    }

    @Override
    public void onPause() {
        getPresenter().stop();
        super.onPause();
    }

    @Override
    public void openItemDetailsPage(AdItem item) {
        Intent intent = NavigationIntents.itemDetailsIntent(item);
        // Opens ad details with request code 9999; this class does not override onActivityResult.
        startActivityForResult(intent, 9999);
    }

    @Override
    public void showAdIdToast(String id) {
        Toast.makeText(getContext(), id, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDisabledToast() {
        Toast.makeText(getContext(), getResources().getText(R.string.item_details_deactivate_ad_success_toast_message), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        if (loading != null) {
            // The empty or error view is hidden while loading shows. Both changes happen only if
            // the loading view exists.
            emptyView.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoConnectionError() {
        if (emptyView != null) {
            emptyView.showConnectionError();
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showServerError() {
        if (emptyView != null) {
            emptyView.showGenericError();
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateList(List<MyAd> list) {
        // The whole list handed in by the presenter goes to the adapter in one call.
        adapter.setData(list);
    }
}
