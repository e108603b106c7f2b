package com.syletia.panamera.util.images.svg

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.j_2
import com.bumptech.glide.load.o.v
import com.bumptech.glide.load.q.h.e_2
import f.f.a.g_2

/**
 * Converts a decoded [g_2] into a [PictureDrawable].
 */
class SvgTranscoder : e_2<g_2, PictureDrawable> {

    override fun a(toTranscode: v<g_2>, options: j_2): v<PictureDrawable> {
        val svg = toTranscode.get()
        val picture = svg.e()
        // PictureDrawable takes its intrinsic size from the picture, so the requested size plays
        // no part.
        val drawable = PictureDrawable(picture)
        return com.bumptech.glide.load.q.a(drawable)
    }
}
