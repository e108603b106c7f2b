package com.syletia.panamera.util.images.svg

import com.bumptech.glide.load.j_2
import com.bumptech.glide.load.k_2
import com.bumptech.glide.load.o.v
import f.f.a.g_2
import java.io.IOException
import java.io.InputStream

/**
 * Decodes a whole stream into g_2. The requested width, height and options are not used.
 */
class SvgDecoder : k_2<InputStream, g_2> {

    /**
     * Parses the stream as an SVG; parse failures are rethrown as [IOException].
     *
     * @param source      The input data.
     * @param width       The requested output width.
     * @param height      The requested output height.
     * @param options
     */
    override fun a(source: InputStream, width: Int, height: Int, options: j_2): v<g_2>? {
        try {
            val svg = g_2.a(source)
            return com.bumptech.glide.load.q.a(svg)
        } catch (e: f.f.a.j_2) {
            // The parse error is kept as the cause.
            throw IOException("Cannot load SVG from stream", e)
        }

    }

    /**
     * Accepts every source.
     *
     * @param source The data source.
     * @param options
     */
    override fun a(source: InputStream, options: j_2): Boolean {
        // Since no stream is rejected, non-SVG data fails only when decoding, as an IOException.
        return true
    }
}
