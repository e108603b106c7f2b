/*
 * Binds the gallery's pager, back button and counter text from the inflated view by id, and clears
 * them on unbind. A missing view, or one of the wrong type, fails at construction. unbind nulls
 * the target and the three fields and may be called only once.
 */
package com.solrarel.ragnarok.ui.gallery;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.RagnarokImagePager;

public class ImageGalleryActivity_ViewBinding implements Unbinder {
    private ImageGalleryActivity target;

    public ImageGalleryActivity_ViewBinding(ImageGalleryActivity imageGalleryActivity, View view) {
        this.target = imageGalleryActivity;
        // The pager must be a RagnarokImagePager, because the activity calls its gallery-specific
        // setters.
        imageGalleryActivity.pager = Utils.findRequiredViewAsType(view, ViewIds.image_pager, "field 'pager'", RagnarokImagePager.class);
        imageGalleryActivity.backButton = Utils.findRequiredViewAsType(view, ViewIds.back_button, "field 'backButton'", ImageButton.class);
        imageGalleryActivity.photoCount = Utils.findRequiredViewAsType(view, ViewIds.photo_count, "field 'photoCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageGalleryActivity imageGalleryActivity = this.target;
        if (imageGalleryActivity != null) {
            this.target = null;
            imageGalleryActivity.pager = null;
            imageGalleryActivity.backButton = null;
            imageGalleryActivity.photoCount = null;
            return;
        }
        // Reached when unbind runs a second time, once target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
