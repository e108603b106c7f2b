/*
 * Reuses UserAdsFragment for display and supplies only the data source: load returns the observed
 * ad list from the ads service.
 */
package pl.velvolin.fragments;

import pl.velvolin.data.AdList;
import pl.velvolin.fragments.myads.UserAdsFragment;
import pl.velvolin.logic.AdsApi;

/**
 * The ads the user observes.
 */
public class ObservedFragment extends UserAdsFragment {

    public static ObservedFragment newInstance() {
        ObservedFragment fragment = new ObservedFragment();
        // An empty Bundle gives the fragment non-null arguments.
        fragment.setArguments(new android.os.Bundle());
        return fragment;
    }

    @Override
    protected AdList load() {
        return AdsApi.getService().getObservedAdList();
    }
}
