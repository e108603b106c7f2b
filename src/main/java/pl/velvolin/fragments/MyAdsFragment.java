/*
 * Shows four rows: active, waiting, archived and moderated ads, each with its count. The counts
 * come from a counters request that reloadConversation makes on every onResume. Progress, content
 * and errors go through the BaseListFragment helpers, with the loading and loadFailed flags set
 * around the request. Tapping a row opens the activity at the same position in LISTS.
 */
package pl.velvolin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norravia.pk.R;

import pl.velvolin.activities.myadslists.ArchivedAdsList;
import pl.velvolin.activities.myadslists.ModeratedAdsList;
import pl.velvolin.activities.myadslists.MyAdsListActivity;
import pl.velvolin.activities.myadslists.WaitingAdsList;
import pl.velvolin.data.net.responses.MyOlxCountersResponse;
import pl.velvolin.fragments.base.BaseListFragment;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * The user's ads by state, with how many there are of each; a state opens its list.
 */
public class MyAdsFragment extends BaseListFragment {

    /**
     * The order must match the order of the rows in onPostExecute. For example, position 2, the
     * archived row, opens ArchivedAdsList.
     */
    private static final Class<?>[] LISTS = {MyAdsListActivity.class, WaitingAdsList.class, ArchivedAdsList.class, ModeratedAdsList.class};

    private ListView listView;

    public static MyAdsFragment newInstance() {
        return new MyAdsFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), LISTS[position]));
            }
        });
        return listView;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the counts after the user comes back from a list
        // opened here.
        reloadConversation();
    }

    @Override
    public void reloadConversation() {
        loading = true;
        showProgress();
        // The result is either the counters or the caught Exception; onPostExecute tells them
        // apart with instanceof.
        new BaseAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    return AdsApi.getService().getMyOlxCounters();
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Cleared before the isAdded check so the flag is reset even when the fragment is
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
                MyOlxCountersResponse counters = (MyOlxCountersResponse) result;
                showContent();
                // Each row is a label followed by its count in brackets, for example "label (3)".
                String[] rows = {
                        getString(R.string.myolx_active) + " (" + counters.noOfActiveAds + ")",
                        getString(R.string.myolx_pending) + " (" + counters.waitingAdsNo + ")",
                        getString(R.string.myolx_inactive) + " (" + counters.archiveAds + ")",
                        getString(R.string.myolx_moderated) + " (" + counters.noOfModeratedAds + ")"};
                listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
            }
        }.execute();
    }
}
