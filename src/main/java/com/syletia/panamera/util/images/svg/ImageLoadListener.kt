/*
 * Glide request listener for SVG loads that switches the target ImageView's layer type, software
 * when the PictureDrawable is ready and none when loading fails, then tells an optional
 * LoadCallback.
 */
package com.syletia.panamera.util.images.svg

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ImageViewTarget

class ImageLoadListener : RequestListener<PictureDrawable> {

    private var callback: LoadCallback? = null

    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<PictureDrawable>, isFirstResource: Boolean): Boolean {
        // The request must have been loaded into an ImageView; any other target type makes these
        // casts throw.
        val imageView = (target as ImageViewTarget<*>).view as ImageView
        imageView.setLayerType(View.LAYER_TYPE_NONE, null)

        callback?.onFailure()

        // Returning false leaves Glide to show the error drawable itself.
        return false
    }

    override fun onResourceReady(resource: PictureDrawable?, model: Any, target: Target<PictureDrawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val imageView = (target as ImageViewTarget<*>).view as ImageView
        // A software layer lets the view draw the Picture-backed drawable, which
        // hardware-accelerated canvases on older Android versions can't render.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        callback?.onSuccess()

        return false
    }
}
