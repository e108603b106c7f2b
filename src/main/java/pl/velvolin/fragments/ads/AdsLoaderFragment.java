/*
 * Keeps the pager's ads, the next-page address and the total count in a retained fragment, so they
 * survive activity recreation. loadNextPage marks a loading item in the hosting AdActivity and
 * fetches the page in the background. On success it appends the ads, replaces the address and
 * total, and asks the activity to show the new items.
 */
package pl.velvolin.fragments.ads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import pl.velvolin.activities.AdActivity;
import pl.velvolin.data.Ad;
import pl.velvolin.data.AdList;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * Holds the ads of the pager, kept across recreation, and loads their next page.
 */
public class AdsLoaderFragment extends Fragment {

    private ArrayList<Ad> ads;
    private String nextPageUrl;
    private int totalCount;
    private boolean loading;

    public static AdsLoaderFragment newInstance(ArrayList<Ad> ads, String nextPageUrl, int totalCount) {
        AdsLoaderFragment fragment = new AdsLoaderFragment();
        // Copied, so appending pages leaves the caller's list unchanged.
        fragment.ads = new ArrayList<>(ads);
        fragment.nextPageUrl = nextPageUrl;
        fragment.totalCount = totalCount;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are set without arguments, so they outlive recreation only because the
        // instance is retained.
        setRetainInstance(true);
    }

    public ArrayList<Ad> getAds() {
        return ads;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /** Loads the next page, once at a time; the pager shows it loading meanwhile. */
    public void loadNextPage() {
        // Only one request at a time; a null address means there is no further page.
        if (loading || nextPageUrl == null) {
            return;
        }
        loading = true;
        if (getActivity() instanceof AdActivity) {
            ((AdActivity) getActivity()).markLoadingItem();
        }
        new BaseAsyncTask<String, Void, AdList>() {
            @Override
            protected AdList doInBackground(String... urls) {
                try {
                    return AdsApi.getAdList(urls[0]);
                } catch (Exception e) {
                    // Any failure gives null, so nothing is appended, and loading is cleared so a
                    // later call can retry.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(AdList page) {
                loading = false;
                if (page != null && page.ads != null) {
                    ads.addAll(page.ads);
                    // A null address from this page stops further loading.
                    nextPageUrl = page.nextPageUrl;
                    totalCount = page.total;
                    if (getActivity() instanceof AdActivity) {
                        ((AdActivity) getActivity()).appendLoadedAds();
                    }
                }
            }
        }.execute(nextPageUrl);
    }
}
