/*
 * Card shown when a free posting slot is available. It reuses the feature-card layout with the
 * counters hidden, a fixed title and button label, and a check icon tinted with the highlight
 * colour. It takes no ad data, and a click listener set on it goes only to its button.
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

import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.StatisticsView;

public class LimitFreeCardView extends LinearLayout {
    protected StatisticsView statisticsView;

    protected Button featureAdBtn;

    protected TextView title;

    protected ImageView image;

    public LimitFreeCardView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_feature_ad_card_new, this);
        ButterKnife.bind(this);
        statisticsView.setVisibility(View.GONE);
        title.setText(getContext().getString(R.string.my_ads_limits_post_now_text));
        featureAdBtn.setText(getContext().getString(R.string.my_ads_limits_button));
        // The other cards load their icon as a vector drawable, while this one goes through
        // DrawableUtils with a tint colour.
        DrawableUtils.setTintedImage(image, R.drawable.ic_check, R.color.highlight_80);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        featureAdBtn.setOnClickListener(listener);
    }
}
