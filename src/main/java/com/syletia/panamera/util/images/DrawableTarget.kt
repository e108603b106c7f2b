/*
 * Adapts image-request callbacks to an optional ImageLoadListener. On success it passes the
 * drawable through unchanged. On failure it passes a new Exception built from the original's
 * message and cause. Both callbacks return false.
 */
package com.syletia.panamera.util.images

import android.graphics.drawable.Drawable
import app.imageloading.ImageRequestListener
import olx.com.delorean.domain.tracking.InteractionTask
import olx.com.delorean.domain.tracking.InteractionTaskType
import java.util.Random

/**
 * Wrapper to use [app.imageloading.ImageRequestListener] with
 * Glide.
 */
class DrawableTarget(imageLoaderCallbackListener: ImageRequestListener.ImageLoadListener?, url: String?) : ImageRequestListener<Drawable>() {

    private val listener: ImageRequestListener.ImageLoadListener?
    init {
        listener = imageLoaderCallbackListener
        // Identical URLs hash to the same value, so they get the same task id. Only a null URL
        // falls back to a random int from the shared generator.
        val permutation = url?.hashCode() ?: random.nextInt()
        InteractionTask(InteractionTaskType.IMAGE_LOAD, permutation.toString())
    }

    override fun onResourceReady(drawable: Drawable?, isFirstResource: Boolean): Boolean {
        if (listener != null) {
            listener.onDrawableLoaded(drawable, isFirstResource)
        }
        return false
    }

    override fun onLoadFailed(e: Exception?, isFirstResource: Boolean): Boolean {
        if (listener != null) {
            // If e is null, the forwarded Exception has a null message and a null cause. The
            // original exception type is not passed on.
            listener.onLoadFailed(Exception(e?.localizedMessage, e?.cause), isFirstResource)
        }
        return false
    }

    companion object {
        private val random = Random()
    }

}
