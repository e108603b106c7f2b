/*
 * Shows one ad in views built in code, or a progress bar while the ad is absent or marked as
 * loading. The ad comes from the arguments at creation and can later be replaced through setAd.
 * refreshData copies the observed flag from ObservedAdsManager into the ad, and refreshViews
 * pushes the ad's fields into the views. Both run again after each change of ad or observed state.
 * The buttons hand the current ad to the observe service, the conversation screen, the seller's
 * ads screen and the report screen.
 */
package pl.velvolin.fragments.ads;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import pl.velvolin.activities.AbuseActivity;
import pl.velvolin.activities.UserAdsActivity;
import pl.velvolin.activities.myadslists.MyConversationActivity;
import pl.velvolin.data.Ad;
import pl.velvolin.data.ObservedAdsManager;
import pl.velvolin.helpers.AccountHelper;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.services.ObserveAdIntentService;

/**
 * One ad: its photo, title, price, place and text, and what the user can do with it (observe it,
 * write to the seller, unless opened from the conversation with them, see the seller's other ads,
 * report it). Without an ad it shows loading.
 */
public class AdItemFragment extends Fragment {

    /**
     * Null until the arguments or setAd provide one; while null the content is hidden and only the
     * progress bar shows.
     */
    private Ad ad;
    /**
     * When true the progress bar shows even if an ad is already on screen.
     */
    private boolean loading;
    private ProgressBar progress;
    private View content;
    private ImageView photo;
    private TextView title;
    private TextView price;
    private TextView place;
    private TextView description;
    private Button observe;
    private Button sellerAds;

    public static AdItemFragment newInstance(Ad ad) {
        AdItemFragment fragment = new AdItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("ad", ad);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = requireArguments().getParcelable("ad");
        // Without an ad the fragment starts in the loading state.
        loading = ad == null;
        // Runs here, before refreshViews uses AccountHelper.getDisplayOptions to load the photo.
        AccountHelper.init(requireContext());
        // The views do not exist yet, so this only updates the ad's observed flag.
        refreshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The progress bar sits above the scroll view in the vertical root, and refreshViews
        // toggles their visibility.
        progress = new ProgressBar(inflater.getContext());
        root.addView(progress);
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding);
        photo = new ImageView(inflater.getContext());
        photo.setAdjustViewBounds(true);
        // Full width and a fixed height of 200 dp.
        column.addView(photo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DisplayUtils.dpToPx(200, inflater.getContext())));
        title = new TextView(inflater.getContext());
        title.setTextSize(20);
        price = new TextView(inflater.getContext());
        price.setTextSize(18);
        place = new TextView(inflater.getContext());
        description = new TextView(inflater.getContext());
        column.addView(title);
        column.addView(price);
        column.addView(place);
        column.addView(description);
        // Text 0 leaves this button blank for now; refreshViews labels it observe or stop
        // observing from ad.isObserved.
        observe = addButton(column, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObserveAdIntentService.start(requireContext(), ad);
            }
        });
        // Hidden only when the arguments hold "hideContact" as true; getBoolean returns false for
        // a missing key, so the button shows otherwise.
        addButton(column, R.string.ad_write_to_seller, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyConversationActivity.startForAd(requireActivity(), ad.id, "ad", ad.city_id);
            }
        }).setVisibility(requireArguments().getBoolean("hideContact") ? View.GONE : View.VISIBLE);
        // Kept in a field so refreshViews can hide it when the ad has no seller ads address.
        sellerAds = addButton(column, R.string.ad_seller_ads, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserAdsActivity.start(requireActivity(), ad.user_label, ad.user_ads_url);
            }
        });
        addButton(column, R.string.report_this_ad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbuseActivity.start(requireActivity(), ad);
            }
        });
        scroll.addView(column);
        // Content is the whole scroll view, which refreshViews hides while there is no ad.
        content = scroll;
        root.addView(scroll);
        // Fills the views at once when the ad is already known from the arguments.
        refreshViews();
        return root;
    }

    /**
     * A text of 0 means no string resource, and the caller sets the label later.
     */
    private Button addButton(LinearLayout column, int text, View.OnClickListener listener) {
        Button button = new Button(column.getContext());
        if (text != 0) {
            button.setText(text);
        }
        button.setOnClickListener(listener);
        column.addView(button);
        return button;
    }

    /**
     * Writing the ad back into the arguments lets a recreated fragment start with it. Loading is
     * cleared, and the observed flag is re-read before the redraw.
     */
    public void setAd(Ad ad) {
        this.ad = ad;
        requireArguments().putParcelable("ad", ad);
        loading = false;
        refreshData();
        refreshViews();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        refreshViews();
    }

    /** Takes the observed state from the list the app keeps. */
    public void refreshData() {
        if (ad != null) {
            ad.isObserved = ObservedAdsManager.isFavorited(ad.id);
        }
    }

    public void refreshViews() {
        // Before onCreateView the views are null, so only data changes; onCreateView calls
        // refreshViews itself later.
        if (progress == null) {
            return;
        }
        // While loading with an ad, the progress bar and the content are both visible.
        progress.setVisibility(loading || ad == null ? View.VISIBLE : View.GONE);
        content.setVisibility(ad == null ? View.GONE : View.VISIBLE);
        if (ad == null) {
            return;
        }
        title.setText(ad.title);
        price.setText(ad.price);
        // City label alone, or city label, a comma and the created text; city "X" and created "Y"
        // give "X, Y".
        place.setText(TextUtils.isEmpty(ad.created) ? ad.city_label : ad.city_label + ", " + ad.created);
        description.setText(ad.description);
        sellerAds.setVisibility(TextUtils.isEmpty(ad.user_ads_url) ? View.GONE : View.VISIBLE);
        observe.setText(ad.isObserved ? R.string.ad_stop_observing : R.string.ad_observe);
        // Only the first photo is shown; with a null or empty list a placeholder drawable is used.
        if (ad.photos != null && !ad.photos.isEmpty()) {
            ImageLoader.getInstance().displayImage(ad.photos.get(0), photo, AccountHelper.getDisplayOptions());
        } else {
            photo.setImageResource(R.drawable.no_photo_list);
        }
    }

    /**
     * Re-reads the observed flag from the manager and redraws, so the observe button's label
     * follows it.
     */
    public void updateObservedState() {
        refreshData();
        refreshViews();
    }

    /** The observed state changed on the server. */
    public void onObservedChanged() {
        // Same path as updateObservedState.
        updateObservedState();
    }
}
