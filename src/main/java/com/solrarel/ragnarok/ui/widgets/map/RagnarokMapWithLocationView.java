package com.solrarel.ragnarok.ui.widgets.map;

import android.content.Context;
import android.util.AttributeSet;

import olx.com.delorean.view.map.MapWithLocationView;

/**
 * The map of a location message: the host's static map with a marker on the shared place; a tap
 * on it is a click on this view.
 */
public class RagnarokMapWithLocationView extends MapWithLocationView {

    public RagnarokMapWithLocationView(Context context) {
        super(context);
    }

    public RagnarokMapWithLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RagnarokMapWithLocationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
