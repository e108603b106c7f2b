/*
 * Card inviting the owner to feature an ad, with a fixed title, button label and package image
 * plus the ad's favourites and views counters. init sets the static parts once, and setData only
 * refreshes the counters. setOnClickListener is overridden, so a listener set on the card goes to
 * its button alone.
 */
package olx.com.delorean.view.ad.details.monetization;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.FavouriteAd;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.view.StatisticsView;

public class FeatureAdCardView extends LinearLayout {
    protected StatisticsView statisticsView;

    protected Button featureAdBtn;

    protected TextView title;

    protected ImageView image;

    public FeatureAdCardView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_feature_ad_card_new, this);
        ButterKnife.bind(this);
        title.setText(getContext().getString(R.string.fa_exposure_text));
        featureAdBtn.setText(getContext().getString(R.string.sell_faster_now));
        // Loaded as VectorDrawableCompat with the current theme, so the vector resource resolves
        // through the support library.
        VectorDrawableCompat shapeDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_business_package, getContext().getTheme());
        image.setImageDrawable(shapeDrawable);
    }

    public void setData(AdItem adItem) {
        setStatisticsForFeatureAdCard(adItem);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        featureAdBtn.setOnClickListener(listener);
    }

    private void setStatisticsForFeatureAdCard(AdItem adItem) {
        showFavourites(adItem);
        showViews(adItem);
    }

    private void showFavourites(AdItem adItem) {
        // Shows "0" when the ad has no favourite data.
        String favourites = "0";
        FavouriteAd favouriteAd = adItem.getFavouriteAd();
        if (favouriteAd != null) {
            favourites = String.valueOf(favouriteAd.getFavouriteCount());
        }
        statisticsView.setFavourites(favourites);
    }

    private void showViews(AdItem adItem) {
        // A null or empty views value is shown as "0".
        String views = "0";
        if (!TextUtils.isEmpty(adItem.getViews())) {
            views = adItem.getViews();
        }
        statisticsView.setViews(views);
    }
}
