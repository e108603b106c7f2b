/*
 * Extends the multimedia binding for ImageMessageHolder. After the parent has bound the shared
 * views, it binds the image, its progress bar and the retry icon, and routes clicks on the image
 * and the icon to the holder's onClick. unbind clears these three fields and both listeners, then
 * lets the parent clear the rest.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.solrarel.ragnarok.ViewIds;

public class ImageMessageHolder_ViewBinding extends MultiMediaMessageHolder_ViewBinding {
    /**
     * Own reference to the holder, separate from the parent's, so each level's unbind detects a
     * repeat call independently.
     */
    private ImageMessageHolder target5;
    private View messageImageView;
    private View retryIconView;

    public ImageMessageHolder_ViewBinding(ImageMessageHolder target, View view) {
        // The parent binding runs first, so the base and multimedia views are set before these
        // lookups.
        super(target, view);
        this.target5 = target;
        View messageImage = butterknife.internal.Utils.findRequiredView(view, ViewIds.message_image, "field 'messageImage' and method 'onClick'");
        target.messageImage = butterknife.internal.Utils.castView(messageImage, ViewIds.message_image, "field 'messageImage'", ImageView.class);
        messageImageView = messageImage;
        messageImage.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both clicks go to the same onClick, which tells them apart by view id.
                target.onClick(clickedView);
            }
        });
        target.progress = butterknife.internal.Utils.findRequiredViewAsType(view, ViewIds.message_image_progress, "field 'progress'", ProgressBar.class);
        View retry_image_icon = butterknife.internal.Utils.findRequiredView(view, ViewIds.retry_image_icon, "field 'retryImageIcon' and method 'onClick'");
        target.retryImageIcon = butterknife.internal.Utils.castView(retry_image_icon, ViewIds.retry_image_icon, "field 'retryImageIcon'", ImageView.class);
        retryIconView = retry_image_icon;
        retry_image_icon.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ImageMessageHolder target = this.target5;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target5 = null;

        target.messageImage = null;
        target.progress = null;
        target.retryImageIcon = null;

        messageImageView.setOnClickListener(null);
        messageImageView = null;
        retryIconView.setOnClickListener(null);
        retryIconView = null;

        // The parent's unbind runs last, after this level's listeners are gone.
        super.unbind();
    }
}
