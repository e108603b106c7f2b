/*
 * Keeps one shared Glide request builder that decodes into PictureDrawable, caches source data on
 * disk and reports through ImageLoadListener. Callers take the instance from getInstance, call
 * init with a Context, may call setPlaceholders, then load a model into an ImageView. Calling load
 * before init fails on the null builder.
 */
package com.syletia.panamera.util.images.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.syletia.panamera.util.images.GlideImages
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

class PictureLoader {

    private var requestBuilder: RequestBuilder<PictureDrawable>? = null
    /**
     * -1 means the resource has not been set.
     */
    private var placeholderRes = -1
    private var errorRes = -1

    companion object {

        private var instance: PictureLoader? = null

        fun getInstance(): PictureLoader? {

            if (instance == null) {
                instance = PictureLoader()
            }

            return instance
        }
    }

    private fun buildRequest(context: Context) {
        requestBuilder = GlideImages.with(context)
                .`as`(PictureDrawable::class.java)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(ImageLoadListener())
    }

    fun init(ctx: Context): PictureLoader? {
        buildRequest(ctx)

        return instance
    }

    fun setPlaceholders(placeHolder: Int, errorImg: Int): PictureLoader? {
        errorRes = errorImg
        placeholderRes = placeHolder

        return instance
    }

    fun load(model: Any?, view: ImageView?) {
        // Placeholder and error images are used only when both are set; setting just one applies
        // neither.
        if (placeholderRes != -1 && errorRes != -1) {
            requestBuilder!!.apply(RequestOptions().placeholder(placeholderRes).error(errorRes))
        }

        val loadedRequest = requestBuilder!!.load(model)

        // A null view makes this throw.
        loadedRequest.into(view!!)
    }
}
