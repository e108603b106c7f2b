/*
 * Assigns LimitCardView's four view fields from the shared feature-card layout by id, each
 * required and type-checked, and nulls them on the one permitted unbind.
 */
package olx.com.delorean.view.ad.details.monetization;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norravia.pk.R;

import olx.com.delorean.view.StatisticsView;

public class LimitCardView_ViewBinding implements Unbinder {
    private LimitCardView target;

    public LimitCardView_ViewBinding(LimitCardView target, View source) {
        this.target = target;

        // Still required even though LimitCardView hides it, because the layout is the shared one
        // that holds this id.
        target.statisticsView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feature_ad_statistics_container, "field 'statisticsView'", StatisticsView.class);
        target.featureAdBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feature_ad_btn, "field 'featureAdBtn'", Button.class);
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feature_ad_title, "field 'title'", TextView.class);
        target.image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feature_ad_image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        LimitCardView target = this.target;
        // A repeat call throws, since the first unbind already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statisticsView = null;
        target.featureAdBtn = null;
        target.title = null;
        target.image = null;
    }
}
