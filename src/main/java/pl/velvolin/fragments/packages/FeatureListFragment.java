/*
 * Shows unused promotions for an ad chosen elsewhere on the screen and applies the ticked ones.
 * Until setSelectedAd is called, the column shows only a hint. setSelectedAd stores the ad,
 * fetches its options and rebuilds one checkbox row per option, keeping the rows in promotionRows.
 * applySelectedFeature then gathers the keys of ticked rows and sends them with the ad's id; on an
 * "ok" status it shows a thanks message and finishes the activity.
 */
package pl.velvolin.fragments.packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.MyAccountAd;
import pl.velvolin.data.packages.ApplyFeatureResponse;
import pl.velvolin.data.payments.PromotionOption;
import pl.velvolin.data.payments.Promotions;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.post.PromotionRow;

/**
 * The promotions the user has bought and not used, for the ad chosen on the screen: the user
 * ticks some and applies them to the ad.
 */
public class FeatureListFragment extends Fragment {

    private LinearLayout rows;
    /**
     * Added once in onCreateView; the first load removes it along with all other rows and does not
     * add it back.
     */
    private TextView hint;
    /**
     * Set at the start of setSelectedAd; applySelectedFeature refuses while it is null and
     * otherwise sends its id.
     */
    private MyAccountAd selectedAd;
    /**
     * Parallel to the rows added to the layout; cleared and refilled on each load, and read by
     * applySelectedFeature to find ticked keys.
     */
    private final List<PromotionRow> promotionRows = new ArrayList<>();

    public static FeatureListFragment newInstance() {
        return new FeatureListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        rows.setPadding(padding, padding, padding, padding);
        hint = new TextView(inflater.getContext());
        hint.setText(R.string.features_select_ad_first);
        rows.addView(hint);
        scroll.addView(rows);
        return scroll;
    }

    /** The ad the features are for; its features load. */
    public void setSelectedAd(final MyAccountAd ad) {
        selectedAd = ad;
        new BaseAsyncTask<Void, Void, Promotions>() {
            @Override
            protected Promotions doInBackground(Void... params) {
                try {
                    return AdsApi.getService().getFeatures(ad.id, "myfeatures");
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Promotions promotions) {
                if (!isAdded()) {
                    return;
                }
                // Cleared before the null check, so a failed load leaves an empty column and no
                // rows to tick.
                rows.removeAllViews();
                promotionRows.clear();
                if (promotions == null || promotions.options == null) {
                    MessageHelper.showMessage(getActivity(), R.string.error_default);
                    return;
                }
                for (PromotionOption option : promotions.options) {
                    PromotionRow row = new PromotionRow(getContext());
                    row.bind(option, "checkbox");
                    // A row is disabled when the reply marks it so or when its featureCount is
                    // zero or below; featureCount 0 disables it even if isDisabled is false.
                    row.setDisabled(option.isDisabled || option.featureCount <= 0);
                    rows.addView(row);
                    promotionRows.add(row);
                }
            }
        }.execute();
    }

    /** Applies the ticked features to the chosen ad. */
    public void applySelectedFeature() {
        if (selectedAd == null) {
            MessageHelper.showMessage(getActivity(), R.string.features_select_ad_first);
            return;
        }
        final List<String> codes = new ArrayList<>();
        // Keys follow the order of the rows, which is the order of the options in the reply.
        for (PromotionRow row : promotionRows) {
            if (row.isChecked()) {
                codes.add(row.getKey());
            }
        }
        // Nothing is sent when no row is ticked, whether the rows are unticked or none were
        // loaded.
        if (codes.isEmpty()) {
            MessageHelper.showMessage(getActivity(), R.string.features_select_one);
            return;
        }
        // The id is read on the main thread before the task, so the background call does not read
        // selectedAd.
        final String adId = selectedAd.id;
        new BaseAsyncTask<Void, Void, ApplyFeatureResponse>() {
            @Override
            protected ApplyFeatureResponse doInBackground(Void... params) {
                try {
                    return AdsApi.getService().applyFeatures(adId, codes);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(ApplyFeatureResponse response) {
                if (!isAdded()) {
                    return;
                }
                // Success is only the exact status "ok"; any other status, or a null reply, shows
                // the reply's error or the default one.
                if (response != null && "ok".equals(response.status)) {
                    MessageHelper.showMessage(getActivity(), R.string.postad_payment_success_thanks_common);
                    requireActivity().finish();
                } else {
                    MessageHelper.showMessage(getActivity(), response == null || response.error == null
                            ? getString(R.string.error_default) : response.error);
                }
            }
        }.execute();
    }
}
