/*
 * Adds the required map view of a LocationMessageHolder to the multimedia binding and routes its
 * debounced clicks to onMessageLocationClickListener. unbind clears the field and the listener,
 * then calls the parent's unbind.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.map.RagnarokMapWithLocationView;

public class LocationMessageHolder_ViewBinding extends MultiMediaMessageHolder_ViewBinding {
    /**
     * Kept apart from the parent's target so this level's repeat-unbind check works on its own.
     */
    private LocationMessageHolder target6;
    /**
     * Same view as messageLocation, kept so unbind can remove the listener after the field is
     * cleared.
     */
    private View messageLocationView;

    public LocationMessageHolder_ViewBinding(LocationMessageHolder target, View view) {
        super(target, view);
        this.target6 = target;
        View messageLocation = butterknife.internal.Utils.findRequiredView(view, ViewIds.message_location, "field 'messageLocation' and method 'onMessageLocationClickListener'");
        target.messageLocation = butterknife.internal.Utils.castView(messageLocation, ViewIds.message_location, "field 'messageLocation'", RagnarokMapWithLocationView.class);
        messageLocationView = messageLocation;
        messageLocation.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMessageLocationClickListener(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LocationMessageHolder target = this.target6;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target6 = null;

        target.messageLocation = null;

        messageLocationView.setOnClickListener(null);
        messageLocationView = null;

        // The parent's cleanup runs after this level's, in reverse order of binding.
        super.unbind();
    }
}
