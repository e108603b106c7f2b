/*
 * Connects an InboxFragment to the views of its layout for the Butter Knife library. The
 * constructor finds each view by id under source, checks its type and stores it in the fragment's
 * field. It gives six of the views a click listener that calls the fragment's onViewClicked with
 * the clicked view. Those six views are also kept here so unbind can remove their listeners.
 * unbind works once: it clears target on the first call, and a second call throws.
 */
package com.solrarel.ragnarok.ui.inbox.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.RagnarokRecyclerView;
import com.solrarel.ragnarok.ui.widgets.searchView.MaterialSearchView;

/**
 * Binds the inbox's view fields by id in the given source view and routes the clicks of the
 * onboarding, new-message banner and delete bar to onViewClicked. Fields stay null after unbind.
 */
public class InboxFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind. A null value marks the binding as already
     * cleared.
     */
    private InboxFragment target;

    /**
     * The clickable views are kept here as well as in the fragment. unbind sets the fragment's
     * fields to null before it removes the listeners, so it needs these copies.
     */
    private View view_iv_cross;
    private View view_tv_new_message;
    private View view_iv_close;
    private View view_iv_checkbox;
    private View view_iv_delete;
    private View view_btn_get_started;

    public InboxFragment_ViewBinding(final InboxFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, naming the field and method
        // in the message. A layout missing this view therefore fails at binding time instead of
        // later through a null field.
        view = Utils.findRequiredView(source, ViewIds.iv_cross, "field 'ivCross' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, again naming the field in the
        // message.
        target.ivCross = Utils.castView(view, ViewIds.iv_cross, "field 'ivCross'", ImageView.class);
        view_iv_cross = view;
        // DebouncingOnClickListener ignores clicks until the re-enable it posts after a click has
        // run. All such listeners share that flag, so a fast double tap across these views calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method, so onViewClicked has to tell the views
                // apart itself, for example by the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tv_new_message, "field 'tvNewMessage' and method 'onViewClicked'");
        target.tvNewMessage = Utils.castView(view, ViewIds.tv_new_message, "field 'tvNewMessage'", TextView.class);
        view_tv_new_message = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and type-checked in one call, and no copy of
        // them is kept here.
        target.clInboxParent = Utils.findRequiredViewAsType(source, ViewIds.clInboxParent, "field 'clInboxParent'", CoordinatorLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, ViewIds.search_view, "field 'searchView'", MaterialSearchView.class);
        view = Utils.findRequiredView(source, ViewIds.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, ViewIds.iv_close, "field 'ivClose'", ImageView.class);
        view_iv_close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.iv_checkbox, "field 'ivcheckbox' and method 'onViewClicked'");
        target.ivcheckbox = Utils.castView(view, ViewIds.iv_checkbox, "field 'ivcheckbox'", ImageView.class);
        view_iv_checkbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDeleteChatTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_delete_chat_title, "field 'tvDeleteChatTitle'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.clDeleteMenu = Utils.findRequiredViewAsType(source, ViewIds.cl_delete_menu, "field 'clDeleteMenu'", ConstraintLayout.class);
        target.viewContainer = Utils.findRequiredViewAsType(source, ViewIds.view_container, "field 'viewContainer'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, ViewIds.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, ViewIds.iv_delete, "field 'ivDelete'", ImageView.class);
        view_iv_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.btn_get_started, "field 'btnGetStarted' and method 'onViewClicked'");
        target.btnGetStarted = Utils.castView(view, ViewIds.btn_get_started, "field 'btnGetStarted'", Button.class);
        view_btn_get_started = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clB2COnboarding = Utils.findRequiredViewAsType(source, ViewIds.cl_b2c_onboarding, "field 'clB2COnboarding'", ConstraintLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'mViewPager'", ViewPager2.class);
        target.groupSearch = Utils.findRequiredViewAsType(source, ViewIds.group_search, "field 'groupSearch'", Group.class);
        target.ragnarokRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.rv_conversations, "field 'ragnarokRecyclerView'", RagnarokRecyclerView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, ViewIds.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.flUnableToConnect = Utils.findRequiredViewAsType(source, ViewIds.fl_unable_to_connect, "field 'flUnableToConnect'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        InboxFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding counts as cleared even if a later
        // step throws.
        this.target = null;

        // Setting the fragment's view fields to null lets the views be collected while the
        // fragment itself lives on. Code that reads these fields after unbind sees null.
        target.ivCross = null;
        target.tvNewMessage = null;
        target.clInboxParent = null;
        target.searchView = null;
        target.ivClose = null;
        target.ivcheckbox = null;
        target.tvDeleteChatTitle = null;
        target.mTabLayout = null;
        target.clDeleteMenu = null;
        target.viewContainer = null;
        target.ivDelete = null;
        target.btnGetStarted = null;
        target.clB2COnboarding = null;
        target.mViewPager = null;
        target.groupSearch = null;
        target.ragnarokRecyclerView = null;
        target.collapsingToolbarLayout = null;
        target.flUnableToConnect = null;
        target.toolbar = null;

        // Each listener holds the fragment through the captured target. Removing it keeps a view
        // that outlives this binding from keeping the fragment reachable.
        view_iv_cross.setOnClickListener(null);
        view_iv_cross = null;
        view_tv_new_message.setOnClickListener(null);
        view_tv_new_message = null;
        view_iv_close.setOnClickListener(null);
        view_iv_close = null;
        view_iv_checkbox.setOnClickListener(null);
        view_iv_checkbox = null;
        view_iv_delete.setOnClickListener(null);
        view_iv_delete = null;
        view_btn_get_started.setOnClickListener(null);
        view_btn_get_started = null;
    }
}
