/*
 * A layout with no logic of its own: its constructor inflates progress_view directly into this
 * LinearLayout as its children.
 */
package com.syletia.laquesis.customviews;

import android.content.Context;
import android.widget.LinearLayout;

import com.syletia.laquesis.surveys.LayoutResources;

public class ProgressView extends LinearLayout {

    public ProgressView(final Context context) {
        super(context);
        inflate(context, LayoutResources.progress_view, this);
    }
}
