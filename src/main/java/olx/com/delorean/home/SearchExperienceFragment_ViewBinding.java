/*
 * Connects a SearchExperienceFragment to its layout: the constructor finds each required view by
 * id under the given root, casts it to the field's type and assigns it to the fragment, and adds
 * debounced click listeners that call four fragment handlers. The clickable views are also kept
 * here so unbind can remove their listeners after clearing the fragment's fields. If a view is
 * missing or has the wrong type, the Butter Knife Utils lookup throws, and the description string
 * names the field and method. unbind works once; a second call throws IllegalStateException.
 */
package olx.com.delorean.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norravia.pk.R;

import olx.com.delorean.view.TrackedRecyclerView;

public class SearchExperienceFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value is what marks the bindings as already released.
     */
    private SearchExperienceFragment fragment;
    /**
     * These four views are kept only so unbind can detach their click listeners.
     */
    private View searchMessageView;
    private View searchButtonView;
    private View locationContainer;
    private View notificationHubView;

    public SearchExperienceFragment_ViewBinding(final SearchExperienceFragment fragment, View binderView) {
        this.fragment = fragment;

        // The description text appears in the exception if the search_message view is missing.
        View searchMessage = Utils.findRequiredView(binderView, R.id.search_message, "field 'searchMessage' and method 'onSearchPressed'");
        fragment.searchMessage = Utils.castView(searchMessage, R.id.search_message, "field 'searchMessage'", TextView.class);
        searchMessageView = searchMessage;
        // The debouncing listener ignores repeated taps that arrive in quick succession, so the
        // fragment handler runs once per burst.
        searchMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onSearchPressed();
            }
        });

        fragment.appBarLayout = Utils.findRequiredViewAsType(binderView, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        fragment.toolbarLayout = Utils.findRequiredViewAsType(binderView, R.id.collapsing_toolbar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);

        View searchButton = Utils.findRequiredView(binderView, R.id.search_button, "field 'searchButton' and method 'onSearchButtonPressed'");
        fragment.searchButton = Utils.castView(searchButton, R.id.search_button, "field 'searchButton'", ImageView.class);
        searchButtonView = searchButton;
        searchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onSearchButtonPressed();
            }
        });

        fragment.recyclerView = Utils.findRequiredViewAsType(binderView, R.id.search_experience_widgets_list, "field 'recyclerView'", TrackedRecyclerView.class);
        fragment.txtLocation = Utils.findRequiredViewAsType(binderView, R.id.toolbar_location_name, "field 'txtLocation'", TextView.class);
        fragment.layoutHomeBar = Utils.findRequiredViewAsType(binderView, R.id.toolbar_location, "field 'layoutHomeBar'", ConstraintLayout.class);

        // Assigned without a cast, because the fragment field takes a plain View.
        View locationContainerView = Utils.findRequiredView(binderView, R.id.toolbar_location_container, "field 'layoutLocationSelector' and method 'onLocationNameClick'");
        fragment.layoutLocationSelector = locationContainerView;
        locationContainer = locationContainerView;
        locationContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onLocationNameClick();
            }
        });

        View notificationHub = Utils.findRequiredView(binderView, R.id.notification_hub, "field 'notificationHub' and method 'onNotificationHubPressed'");
        fragment.notificationHub = Utils.castView(notificationHub, R.id.notification_hub, "field 'notificationHub'", ImageView.class);
        notificationHubView = notificationHub;
        notificationHub.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onNotificationHubPressed();
            }
        });

        fragment.toolbar = Utils.findRequiredViewAsType(binderView, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.coordinatorLayout = Utils.findRequiredViewAsType(binderView, R.id.home_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing the field first means a second unbind finds null and
        // throws instead of clearing again.
        SearchExperienceFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.searchMessage = null;
        fragment.appBarLayout = null;
        fragment.toolbarLayout = null;
        fragment.searchButton = null;
        fragment.recyclerView = null;
        fragment.txtLocation = null;
        fragment.layoutHomeBar = null;
        fragment.layoutLocationSelector = null;
        fragment.notificationHub = null;
        fragment.toolbar = null;
        fragment.coordinatorLayout = null;

        // Removing the listeners drops the anonymous listeners, which hold the fragment, from
        // views that may outlive it.
        searchMessageView.setOnClickListener(null);
        searchMessageView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        locationContainer.setOnClickListener(null);
        locationContainer = null;
        notificationHubView.setOnClickListener(null);
        notificationHubView = null;
    }
}
