package com.solrarel.ragnarok.ui.utils.factory

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.o.q
import com.solrarel.ragnarok.ui.utils.image.ImageLoadListener
import f.e.a.t.g_2
import f.e.a.t.l.i_2

/**
 * Forwards load outcomes to an ImageLoadListener. onStart runs from init, so it fires once, at
 * construction.
 */
class GlideImageListener(
    imageListener: ImageLoadListener
) : g_2<Drawable> {
    private val listener: ImageLoadListener = imageListener

    init {
        notifyStart()
    }

    override fun a(
        resource: Drawable?,
        model: Any?,
        target: i_2<Drawable>?,
        dataSource: com.bumptech.glide.load.a?,
        isFirstResource: Boolean
    ): Boolean {
        listener.onSuccess()
        return false
    }

    override fun a(
        exception: q?,
        model: Any?,
        target: i_2<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        listener.onError(exception!!)
        return false
    }

    private fun notifyStart() {
        listener.onStart()
    }
}
