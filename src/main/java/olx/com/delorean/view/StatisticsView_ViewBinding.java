package olx.com.delorean.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

/**
 * Wires a StatisticsView's favsCounter and viewsCounter to the statistics_favourites_counter and
 * statistics_views_counter TextViews. unbind nulls both fields and can run only once; a second
 * call throws IllegalStateException.
 */
public class StatisticsView_ViewBinding implements Unbinder {
    private StatisticsView target;

    public StatisticsView_ViewBinding(StatisticsView target, View source) {
        this.target = target;

        target.favsCounter = Utils.findRequiredViewAsType(source, R.id.statistics_favourites_counter, "field 'favsCounter'", TextView.class);
        target.viewsCounter = Utils.findRequiredViewAsType(source, R.id.statistics_views_counter, "field 'viewsCounter'", TextView.class);
    }

    @Override
    public void unbind() {
        StatisticsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.favsCounter = null;
        target.viewsCounter = null;
    }
}
