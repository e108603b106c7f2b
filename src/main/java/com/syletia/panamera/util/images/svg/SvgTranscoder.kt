/*
 * Glide transcoding step: the parsed SVG is recorded once into a Picture, which a PictureDrawable
 * wraps and a SimpleResource returns.
 */
package com.syletia.panamera.util.images.svg

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG

/**
 * Converts a decoded [g_2] into a [PictureDrawable].
 */
class SvgTranscoder : ResourceTranscoder<SVG, PictureDrawable> {

    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        val svg = toTranscode.get()
        // No size is passed, so the requested width and height play no part.
        val picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}
