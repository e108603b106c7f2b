package com.syletia.panamera.util.images.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Decodes a whole stream into g_2. The requested width, height and options are not used.
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    /**
     * Parses the stream as an SVG; parse failures are rethrown as [IOException].
     *
     * @param source      The input data.
     * @param width       The requested output width.
     * @param height      The requested output height.
     * @param options
     */
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG>? {
        try {
            val svg = SVG.getFromInputStream(source)
            return SimpleResource(svg)
        } catch (e: SVGParseException) {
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
    override fun handles(source: InputStream, options: Options): Boolean {
        // Since no stream is rejected, non-SVG data fails only when decoding, as an IOException.
        return true
    }
}
