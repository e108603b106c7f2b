/*
 * Wires BaseResultsFragment's toolbar, list and filter views by resource id. It also routes taps
 * on the search message and back button to the fragment's handler methods. The two clickable views
 * are kept in fields so unbind can detach their listeners after clearing the fragment's fields.
 * Every lookup is required except the filter tick.
 */
package olx.com.delorean.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norravia.pk.R;

import olx.com.delorean.view.TrackedRecyclerView;

public class BaseResultsFragment_ViewBinding implements Unbinder {
    private BaseResultsFragment target;

    /**
     * Held here, not only on the fragment, so unbind can still reach them after nulling the
     * fragment's fields.
     */
    private View searchMessageView;

    private View backButtonView;

    @UiThread
    public BaseResultsFragment_ViewBinding(BaseResultsFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view produces an error
        // that says which binding failed.
        view = Utils.findRequiredView(source, R.id.search_message, "field 'searchMessage' and method 'onSearchPressed'");
        target.searchMessage = Utils.castView(view, R.id.search_message, "field 'searchMessage'", TextView.class);
        searchMessageView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so onSearchPressed isn't
        // fired twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchPressed();
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackButtonPressed'");
        target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageView.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackButtonPressed();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_experience_widgets_list, "field 'recyclerView'", TrackedRecyclerView.class);
        target.layoutFilters = Utils.findRequiredViewAsType(source, R.id.toolbar_filters, "field 'layoutFilters'", LinearLayout.class);
        // Uses plain findViewById, so a layout without this icon leaves imgTick null instead of
        // throwing.
        target.imgTick = source.findViewById(R.id.icon_filter_applied);
        target.suggestionTip = Utils.findRequiredViewAsType(source, R.id.suggestionTip, "field 'suggestionTip'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.resultsFound = Utils.findRequiredViewAsType(source, R.id.results_found, "field 'resultsFound'", TextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.results_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.llCountContainer = Utils.findRequiredViewAsType(source, R.id.llCountContainer, "field 'llCountContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseResultsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchMessage = null;
        target.appBarLayout = null;
        target.toolbarLayout = null;
        target.backButton = null;
        target.recyclerView = null;
        target.layoutFilters = null;
        target.imgTick = null;
        target.suggestionTip = null;
        target.toolbar = null;
        target.resultsFound = null;
        target.coordinatorLayout = null;
        target.llCountContainer = null;

        // Removing the listeners matters because they capture the fragment; leaving them would
        // keep it reachable from its views.
        searchMessageView.setOnClickListener(null);
        searchMessageView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
