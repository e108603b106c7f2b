/*
 * Configures the app-wide Glide instance. It adds an SVG path: SvgDecoder turns an InputStream
 * into an SVG, then SvgTranscoder turns that into a PictureDrawable that views can display. It
 * also sets fixed memory and disk cache sizes.
 */
package com.syletia.panamera.util.images

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import com.syletia.panamera.util.images.svg.SvgDecoder
import com.syletia.panamera.util.images.svg.SvgTranscoder
import java.io.InputStream

/**
 * [AppGlideModule] for loading bitmaps and SVGs with Glide.
 */
class ImageModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgTranscoder())
                .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /**
     * Both sizes are in bytes: 2,097,152 for the memory cache and 52,428,800 for the disk cache in
     * the app's internal cache directory.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Sets memory cache size as 2MB
        builder.setMemoryCache(LruResourceCache(2 * 1024 * 1024))
        //Sets disk cache size as 50 MB
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 50 * 1024 * 1024))
    }

    /**
     * Returning false tells Glide not to scan the manifest for other GlideModule entries, so only
     * this module's settings apply.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
