package com.syletia.panamera.util.images.svg

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.o.q
import f.e.a.t.g_2
import f.e.a.t.l.i_2
import f.e.a.t.l.e_2

class ImageLoadListener : g_2<PictureDrawable> {

    private var callback: LoadCallback? = null

    override fun a(e: q?, model: Any, target: i_2<PictureDrawable>, isFirstResource: Boolean): Boolean {
        // The target must be an e_2 wrapping an ImageView. Any other target throws
        // ClassCastException.
        val imageView = (target as e_2<*>).b() as ImageView
        imageView.setLayerType(View.LAYER_TYPE_NONE, null)

        callback?.onFailure()

        // Returning false leaves the failure to the request's default handling.
        return false
    }

    override fun a(resource: PictureDrawable?, model: Any, target: i_2<PictureDrawable>, dataSource: com.bumptech.glide.load.a, isFirstResource: Boolean): Boolean {
        val imageView = (target as e_2<*>).b() as ImageView
        // Pictures are drawn on a software layer. The failure path resets the layer to none.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        callback?.onSuccess()

        return false
    }
}
