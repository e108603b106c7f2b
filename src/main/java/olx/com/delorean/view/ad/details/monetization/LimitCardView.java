/*
 * Card shown when the owner has hit the free posting limit. It reuses the feature-card layout,
 * hides the counters, and shows a warning icon, a fixed button label and a title counting the days
 * until the next free slot. Clicks reach only the button, through the overridden
 * setOnClickListener.
 */
package olx.com.delorean.view.ad.details.monetization;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import olx.com.delorean.view.StatisticsView;

public class LimitCardView extends LinearLayout {
    protected StatisticsView statisticsView;

    protected Button featureAdBtn;

    protected TextView title;

    protected ImageView image;

    public LimitCardView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_feature_ad_card_new, this);
        ButterKnife.bind(this);
        // The counters still have to exist in the shared layout for binding, but this card never
        // shows them.
        statisticsView.setVisibility(View.GONE);
        featureAdBtn.setText(getContext().getString(R.string.my_ads_limits_button));
        VectorDrawableCompat shapeDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_danger, getContext().getTheme());
        image.setImageDrawable(shapeDrawable);
    }

    public void setData(AdItem adItem) {
        // Requires the ad to carry monetization data. For example, 3 days picks the locale's
        // plural form for 3 and formats 3 into it.
        int days = adItem.getAdMonetizable().getNextFreeLimitAvailableDays();
        title.setText(getResources()
                .getQuantityString(R.plurals.my_ads_limits_wait, days, days));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        featureAdBtn.setOnClickListener(listener);
    }
}
