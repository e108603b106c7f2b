/*
 * Connects SuggestionFragment's view fields to views found by id under the given root, and clears
 * them again on unbind. The constructor fails at once, through the Utils.findRequired helpers,
 * when an id is missing or has the wrong type, and the description strings appear in that error.
 * The cta view is also kept here so that unbind can detach its click listener, which forwards
 * debounced clicks to SuggestionFragment.onClick.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.questioncloud.RagnarokCustomChips;

public class SuggestionFragment_ViewBinding implements Unbinder {
    private SuggestionFragment target;

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View ctaView;

    public SuggestionFragment_ViewBinding(final SuggestionFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleCTAContainer = Utils.findRequiredViewAsType(source, ViewIds.title_cta_container, "field 'mTitleCTAContainer'", ViewGroup.class);
        target.mInterventionTitle = Utils.findRequiredViewAsType(source, ViewIds.title, "field 'mInterventionTitle'", TextView.class);
        // The cta view is both the mCTAContainer field and the click target, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, ViewIds.cta, "field 'mCTAContainer' and method 'onClick'");
        target.mCTAContainer = Utils.castView(view, ViewIds.cta, "field 'mCTAContainer'", ViewGroup.class);
        ctaView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCTAText = Utils.findRequiredViewAsType(source, ViewIds.action_text, "field 'mCTAText'", TextView.class);
        target.mCTAIcon = Utils.findRequiredViewAsType(source, ViewIds.action_icon, "field 'mCTAIcon'", ImageView.class);
        target.mActionList = Utils.findRequiredViewAsType(source, ViewIds.action_list, "field 'mActionList'", RecyclerView.class);
        target.chipCloud = Utils.findRequiredViewAsType(source, ViewIds.chipCloud, "field 'chipCloud'", RagnarokCustomChips.class);
    }

    @Override
    public void unbind() {
        SuggestionFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleCTAContainer = null;
        target.mInterventionTitle = null;
        target.mCTAContainer = null;
        target.mCTAText = null;
        target.mCTAIcon = null;
        target.mActionList = null;
        target.chipCloud = null;

        // Removing the listener drops the anonymous listener's reference to target.
        ctaView.setOnClickListener(null);
        ctaView = null;
    }
}
