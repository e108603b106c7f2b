/*
 * Assigns FeatureAdCardView's four view fields from the feature-card layout by id, each required
 * and type-checked, and nulls them on the one permitted unbind.
 */
package olx.com.delorean.view.ad.details.monetization;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norravia.pk.R;

import olx.com.delorean.view.StatisticsView;

public class FeatureAdCardView_ViewBinding implements Unbinder {
    private FeatureAdCardView target;

    public FeatureAdCardView_ViewBinding(FeatureAdCardView target, View source) {
        this.target = target;

        // LimitCardView inflates this same layout and looks up these same ids.
        target.statisticsView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feature_ad_statistics_container, "field 'statisticsView'", StatisticsView.class);
        target.featureAdBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feature_ad_btn, "field 'featureAdBtn'", Button.class);
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feature_ad_title, "field 'title'", TextView.class);
        target.image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feature_ad_image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        FeatureAdCardView target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statisticsView = null;
        target.featureAdBtn = null;
        target.title = null;
        target.image = null;
    }
}
