/*
 * Shows one page of the user's ads of the type given in the arguments. The page is fetched by
 * reloadConversation on activity creation and again when the details screen returns. The reply is
 * kept in response, and its ads list is indexed by both the rows and the tap handler, so row i is
 * ad i. In select mode a tap hands the ad back as the activity's result and finishes; otherwise it
 * opens the details screen for result.
 */
package pl.velvolin.fragments.myads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import pl.velvolin.activities.myadslists.MyAdDetailsActivity;
import pl.velvolin.data.MyAccountAd;
import pl.velvolin.data.net.responses.MyAdsListResponse;
import pl.velvolin.fragments.base.BaseListFragment;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * The user's ads of one kind (active, waiting, archived, moderated). An ad opens its details, or,
 * when the list picks an ad for another screen, is handed back to it.
 */
public class MyAdsListFragment extends BaseListFragment {

    private ListView listView;
    /**
     * Replaced on each successful load; the click handler reads it, so a tap is only possible
     * after a load has filled the list.
     */
    private MyAdsListResponse response;

    public static MyAdsListFragment newInstance(MyAdsListResponse.Type type) {
        return newInstance(type, false);
    }

    /**
     * Type and select mode go into the arguments, so they survive the fragment being recreated and
     * are read back by reloadConversation and the click handler.
     */
    public static MyAdsListFragment newInstance(MyAdsListResponse.Type type, boolean selectMode) {
        MyAdsListFragment fragment = new MyAdsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putBoolean("select", selectMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyAccountAd ad = response.ads.get(position);
                if (requireArguments().getBoolean("select")) {
                    // The ad is put in the result under "selected_ad" with RESULT_OK, and the
                    // activity then closes.
                    requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("selected_ad", ad));
                    requireActivity().finish();
                } else {
                    // The reply's total is narrowed to int for the details screen, which is
                    // started for a result so onActivityResult can reload the list.
                    MyAdDetailsActivity.startForResult(MyAdsListFragment.this, ad.id, ad.title, (int) response.totalAds);
                }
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is left to the superclass alone.
        super.onActivityResult(requestCode, resultCode, data);
        // The ad may have changed state there (deactivated, refreshed).
        if (requestCode == 23114) {
            reloadConversation();
        }
    }

    @Override
    public void reloadConversation() {
        loading = true;
        showProgress();
        // Read on the main thread before the task starts, so the background body captures a fixed
        // type.
        final MyAdsListResponse.Type type = (MyAdsListResponse.Type) requireArguments().getSerializable("type");
        new BaseAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    return AdsApi.getService().getMyAdsList(type.getValue(), 1);
                } catch (Exception e) {
                    // The exception is returned rather than swallowed, so onPostExecute can route
                    // it to onLoadError.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Reset before the isAdded check, so it is cleared even when the fragment has
                // gone.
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
                response = (MyAdsListResponse) result;
                // A reply without ads gets an empty list, so the loop, the click handler and the
                // empty-view check all see zero ads rather than null.
                if (response.ads == null) {
                    response.ads = new ArrayList<>();
                }
                showContent();
                ArrayList<String> rows = new ArrayList<>();
                for (MyAccountAd ad : response.ads) {
                    // Each row is the title, then on a second line the price followed by two
                    // spaces and the status, each left out when null: price "100" with no status
                    // gives "Title\n100  ".
                    rows.add(ad.title + "\n" + (ad.price == null ? "" : ad.price + "  ") + (ad.status == null ? "" : ad.status));
                }
                listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
                // The adapter is set even when the list is empty, so old rows from an earlier load
                // do not stay behind the empty view.
                if (rows.isEmpty()) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            }
        }.execute();
    }
}
