/*
 * Assigns AdFeaturedCardView's six view fields from its layout by id, each lookup required and
 * type-checked, and nulls them all on a single permitted unbind.
 */
package olx.com.delorean.view.ad.details.monetization;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norravia.pk.R;

import olx.com.delorean.view.StatisticsView;

public class AdFeaturedCardView_ViewBinding implements Unbinder {
    private AdFeaturedCardView target;

    public AdFeaturedCardView_ViewBinding(AdFeaturedCardView target, View source) {
        this.target = target;

        // Casts to the app's StatisticsView, so the layout must use that class under this id.
        target.statisticsView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feature_ad_statistics_container, "field 'statisticsView'", StatisticsView.class);
        target.packageName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packageName'", TextView.class);
        target.remainingTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'remainingTime'", TextView.class);
        target.topPositionTxt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.top_position, "field 'topPositionTxt'", TextView.class);
        target.getNoticedTxt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.get_noticed, "field 'getNoticedTxt'", TextView.class);
        target.packageExposureTxt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.package_exposure, "field 'packageExposureTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        AdFeaturedCardView target = this.target;
        // The first unbind nulls target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any AdFeaturedCardView method that touches these fields after unbind would throw
        // NullPointerException.
        target.statisticsView = null;
        target.packageName = null;
        target.remainingTime = null;
        target.topPositionTxt = null;
        target.getNoticedTxt = null;
        target.packageExposureTxt = null;
    }
}
