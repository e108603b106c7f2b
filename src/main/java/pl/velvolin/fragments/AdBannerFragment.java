/*
 * Shows one banner ad built in code. The ad unit comes from the fragment arguments, and the banner
 * is released when the fragment's view is destroyed.
 */
package pl.velvolin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * An ad banner of the given ad unit.
 */
public class AdBannerFragment extends Fragment {

    public static final String TAG = AdBannerFragment.class.getSimpleName();

    public enum AdType {
        BANNER
    }

    /**
     * Stores the values in the arguments Bundle, so they survive the fragment being recreated.
     */
    public static AdBannerFragment newInstance(String adId, String adUnitId, AdType type) {
        AdBannerFragment fragment = new AdBannerFragment();
        Bundle args = new Bundle();
        args.putString("ad_id", adId);
        args.putString("ad_unit_id", adUnitId);
        args.putSerializable("ad_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is sized as a standard banner and starts loading as soon as it is created; it
        // is the fragment's whole view.
        PublisherAdView adView = new PublisherAdView(requireContext());
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdUnitId(requireArguments().getString("ad_unit_id"));
        adView.loadAd(new PublisherAdRequest.Builder().build());
        return adView;
    }

    @Override
    public void onDestroyView() {
        // Destroying the ad view releases its resources along with the fragment's view. The
        // instanceof check also skips a null view.
        View view = getView();
        if (view instanceof PublisherAdView) {
            ((PublisherAdView) view).destroy();
        }
        super.onDestroyView();
    }
}
