/*
 * Connects RagnarokImagePager's package-visible view fields to views in its inflated layout and
 * clears them again. The constructor looks each view up by id and expected type, throwing when one
 * is missing or of another class; unbind nulls those fields.
 */
package com.solrarel.ragnarok.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class RagnarokImagePager_ViewBinding implements Unbinder {

    private RagnarokImagePager target;

    public RagnarokImagePager_ViewBinding(RagnarokImagePager target, View source) {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, ViewIds.item_images, "field 'pager'", ViewPager.class);
        target.progress = Utils.findRequiredViewAsType(source, ViewIds.image_progress, "field 'progress'", ProgressBar.class);
        target.imagePlaceHolder = Utils.findRequiredViewAsType(source, ViewIds.image_placeholder, "field 'imagePlaceHolder'", ImageView.class);
        target.imageLabel = Utils.findRequiredViewAsType(source, ViewIds.imageLabel, "field 'imageLabel'", TextView.class);
        target.indicator = Utils.findRequiredViewAsType(source, ViewIds.indicator, "field 'indicator'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RagnarokImagePager target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.progress = null;
        target.imagePlaceHolder = null;
        target.imageLabel = null;
        target.indicator = null;
    }
}
