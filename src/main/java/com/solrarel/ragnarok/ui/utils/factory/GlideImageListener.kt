/*
 * Bridges Glide's request callbacks to an ImageLoadListener. It reports start as soon as the
 * listener is built, then reports either success or the load error.
 */
package com.solrarel.ragnarok.ui.utils.factory

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.solrarel.ragnarok.ui.utils.image.ImageLoadListener
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageListener(
    imageListener: ImageLoadListener
) : RequestListener<Drawable> {
    private val listener: ImageLoadListener = imageListener

    /**
     * onStart runs at construction, while GlideImageLoader is still building the request, and not
     * when Glide begins fetching.
     */
    init {
        notifyStart()
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: com.bumptech.glide.load.DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        listener.onSuccess()
        // Returning false leaves the event unhandled, so Glide still sets the image or the error
        // drawable on the target.
        return false
    }

    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        listener.onError(exception!!)
        return false
    }

    private fun notifyStart() {
        listener.onStart()
    }
}
