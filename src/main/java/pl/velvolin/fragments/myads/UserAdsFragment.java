/*
 * Shows one page of ads loaded from the url in the arguments and opens a tapped ad in AdActivity.
 * reloadConversation runs load in the background and stores the reply in adList. A subclass can
 * override load to fetch a different page while the rest of the flow stays the same. Before an ad
 * opens, a copy of the loaded ads is placed in CurrentAdsController.ads, and AdActivity receives
 * the position, next-page url and total.
 */
package pl.velvolin.fragments.myads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import pl.velvolin.activities.AdActivity;
import pl.velvolin.data.Ad;
import pl.velvolin.data.AdList;
import pl.velvolin.data.bus.CurrentAdsController;
import pl.velvolin.fragments.base.BaseListFragment;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * The ads at an address of the site (a user's ads, a list a page names); an ad opens in the ad
 * pager.
 */
public class UserAdsFragment extends BaseListFragment {

    protected ListView listView;
    /**
     * Filled by each successful load; its ads list gives both the rows and the tap positions, so
     * row i is ad i.
     */
    protected AdList adList;

    public static UserAdsFragment newInstance(String url) {
        UserAdsFragment fragment = new UserAdsFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new list is built from adList.ads, so adding or removing entries in the shared
                // list leaves this fragment's list as it was.
                CurrentAdsController.ads = new ArrayList<>(adList.ads);
                // The tapped position indexes the list just placed in CurrentAdsController.ads,
                // since both hold the ads in the same order.
                AdActivity.start(UserAdsFragment.this, position, adList.nextPageUrl, adList.total, false, false);
            }
        });
        return listView;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        reloadConversation();
    }

    /** The page of ads this list shows. */
    protected AdList load() throws Exception {
        // Runs on the background thread from reloadConversation; any exception it throws is
        // returned as the result and reported through onLoadError.
        return AdsApi.getAdList(requireArguments().getString("url"));
    }

    @Override
    public void reloadConversation() {
        loading = true;
        showProgress();
        new BaseAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    return load();
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Reset before the isAdded check, so it is cleared even when the rest is skipped.
                loading = false;
                if (!isAdded()) {
                    return;
                }
                hideProgress();
                if (result instanceof Exception) {
                    loadFailed = true;
                    onLoadError((Exception) result);
                    return;
                }
                loadFailed = false;
                adList = (AdList) result;
                // A page without ads gets an empty list, so the loop, the tap handler and the
                // empty-view check see zero ads rather than null.
                if (adList.ads == null) {
                    adList.ads = new ArrayList<>();
                }
                showContent();
                ArrayList<String> rows = new ArrayList<>();
                for (Ad ad : adList.ads) {
                    // Each row is the title, then on a second line the price and two spaces, then
                    // the city label, each part left out when null.
                    rows.add(ad.title + "\n" + (ad.price == null ? "" : ad.price + "  ") + (ad.city_label == null ? "" : ad.city_label));
                }
                listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
                // The adapter is set first even for no rows, so stale rows from an earlier load
                // are replaced before the empty view shows.
                if (rows.isEmpty()) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            }
        }.execute();
    }
}
