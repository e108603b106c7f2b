/*
 * Adapts a Glide bitmap request to a BitmapListener. Glide calls this target as a load starts,
 * succeeds or fails, and each call is forwarded to the listener, so callers get the decoded Bitmap
 * rather than an image set on a view.
 */
package com.solrarel.ragnarok.ui.utils.factory

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.solrarel.ragnarok.ui.utils.image.BitmapListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideBitmapTarget(imageListener: BitmapListener) : CustomTarget<Bitmap>() {
    private val listener: BitmapListener = imageListener

    /**
     * Nothing is held here to release, because the bitmap was already passed to the listener.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onStart() {
        listener.onStart()
    }

    public override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener.onSuccess(resource)
    }

    /**
     * A failure with no error drawable is forwarded with a transparent drawable, so the listener
     * always gets onFailure.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        listener.onFailure(errorDrawable ?: ColorDrawable(Color.TRANSPARENT))
    }
}
