/*
 * Assigns the list, empty view, progress title and progress bar of RecyclerViewDelorean by id from
 * the inflated layout, and nulls them on unbind. The view's initView uses all four right after
 * binding, so every id must be present in the layout.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RecyclerViewDelorean_ViewBinding implements Unbinder {

    private RecyclerViewDelorean target;

    public RecyclerViewDelorean_ViewBinding(final RecyclerViewDelorean target, View source) {
        this.target = target;
        target.recyclerViewWithEmptyView = Utils.findRequiredViewAsType(source, R.id.rv_delorean_list,
                "field 'recyclerViewWithEmptyView'",
                RecyclerViewWithEmptyView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.rv_delorean_empty_view, "field 'emptyView'",
                DefaultEmptyView.class);
        target.progressBarTitle = Utils.findRequiredViewAsType(source, R.id.rv_delorean_progess_bar_title, "field 'progressBarTitle'",
                TextView.class);
        // The progress bar is looked up as a plain View, so a view of any type with this id is
        // accepted. The other three are also checked against their class.
        target.progressBar = Utils.findRequiredView(source, R.id.rv_delorean_progress_bar, "field 'progressBar'");
    }

    @Override
    public void unbind() {
        RecyclerViewDelorean target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recyclerViewWithEmptyView = null;
        target.emptyView = null;
        target.progressBarTitle = null;
        target.progressBar = null;
    }
}
