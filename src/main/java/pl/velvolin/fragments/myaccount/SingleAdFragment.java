/*
 * Shows a spinner while AdsApi loads one ad on a background task, then swaps this fragment, in its
 * own container, for an AdItemFragment showing that ad. The address and the hideContact flag
 * travel in the arguments set by newInstance. A failed load shows a mapped error text in this
 * fragment instead.
 */
package pl.velvolin.fragments.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pl.velvolin.data.Ad;
import pl.velvolin.fragments.ads.AdItemFragment;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.ErrorMapper;

/**
 * Loads the ad at an address and puts it on screen as an AdItemFragment in its place.
 */
public class SingleAdFragment extends Fragment {

    /**
     * Hidden until a load fails. It is created in onCreateView, which runs before
     * onActivityCreated starts the task, so it exists when onPostExecute uses it.
     */
    private TextView errorView;

    public static SingleAdFragment newInstance(String uri, boolean myOwn, boolean hideContact) {
        SingleAdFragment fragment = new SingleAdFragment();
        Bundle args = new Bundle();
        args.putString("uri", uri);
        args.putBoolean("myOwn", myOwn);
        args.putBoolean("hideContact", hideContact);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(new ProgressBar(inflater.getContext()));
        errorView = new TextView(inflater.getContext());
        errorView.setVisibility(View.GONE);
        root.addView(errorView);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new BaseAsyncTask<String, Void, Object>() {
            @Override
            protected Object doInBackground(String... uris) {
                try {
                    // Exceptions are returned rather than thrown, so the single Object result
                    // carries either the Ad or the failure to onPostExecute.
                    return AdsApi.getAd(uris[0]);
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (!isAdded()) {
                    return;
                }
                if (result instanceof Ad) {
                    AdItemFragment ad = AdItemFragment.newInstance((Ad) result);
                    // Only hideContact is copied into the new fragment's arguments.
                    // requireArguments throws if AdItemFragment.newInstance set none.
                    ad.requireArguments().putBoolean("hideContact", requireArguments().getBoolean("hideContact"));
                    // replace uses this fragment's own container id, so the ad takes its place.
                    // commitAllowingStateLoss lets the swap go through even when the result
                    // arrives after the activity saved its state.
                    getParentFragmentManager().beginTransaction()
                            .replace(getId(), ad, AdItemFragment.class.getSimpleName())
                            .commitAllowingStateLoss();
                } else {
                    Exception error = (Exception) result;
                    // The cause is used when present, so for a wrapped failure the mapper sees the
                    // inner exception rather than the wrapper.
                    errorView.setText(ErrorMapper.getErrorMessage(error.getCause() != null ? error.getCause() : error));
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        }.execute(requireArguments().getString("uri"));
    }
}
