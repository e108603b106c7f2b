/*
 * Implements ImageLoader with Glide. Each call starts a request scoped to the given context or to
 * the view's context. View loads replace whatever the ImageView showed, while loadBitmap passes
 * the decoded Bitmap to a BitmapListener through GlideBitmapTarget instead of using a view.
 */
package com.solrarel.ragnarok.ui.utils.factory

import android.content.Context
import android.widget.ImageView
import com.solrarel.ragnarok.ui.utils.image.BitmapListener
import com.solrarel.ragnarok.ui.utils.image.ImageLoadListener
import com.solrarel.ragnarok.ui.utils.image.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class GlideImageLoader : ImageLoader {
    override fun loadBitmap(context: Context, uri: String, imageListener: BitmapListener) {
        Glide.with(context).asBitmap()
            .load(uri)
            .into(GlideBitmapTarget(imageListener))
    }

    /**
     * Works like loadWithPlaceholder but adds a center-crop transform, which scales the image to
     * fill the view and trims what overflows.
     */
    override fun loadCropped(uri: String, imageView: ImageView, placeholderId: Int, errorId: Int) {
        Glide.with(imageView.context).load(uri)
            .placeholder(placeholderId)
            .error(errorId)
            .apply(RequestOptions.centerCropTransform())
            .into(imageView)
    }

    /**
     * The GlideImageListener is created here, so the caller's onStart runs synchronously before
     * the request is issued.
     */
    override fun loadWithListener(uri: String, imageView: ImageView, imageListener: ImageLoadListener) {
        Glide.with(imageView.context).load(uri).listener(GlideImageListener(imageListener)).into(imageView)
    }

    override fun load(uri: String, imageView: ImageView) {
        Glide.with(imageView.context).load(uri).into(imageView)
    }

    override fun loadWithPlaceholder(uri: String, imageView: ImageView, placeholderId: Int, errorId: Int) {
        Glide.with(imageView.context).load(uri)
            .placeholder(placeholderId)
            .error(errorId)
            .into(imageView)
    }
}
