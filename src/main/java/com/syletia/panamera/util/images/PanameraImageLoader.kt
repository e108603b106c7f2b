/*
 * Implements ImageLoader on top of Glide. Each load method starts a request from the application
 * context and turns non-empty URL strings into GlideUrl objects that may carry a staging header.
 * It applies RequestOptions derived from ImageOptions and delivers the result to an ImageView, a
 * listener, or a detached request. Every view-bound method first tags the view with the source,
 * keyed by the view's own id. Thumbnail loads also compute a dominant background color from the
 * bitmap and memoize it per URL in PaletteCache.
 */
package com.syletia.panamera.util.images

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.palette.graphics.Palette
import app.imageloading.ImageLoader
import app.imageloading.ImageRequestListener
import app.services.ServiceLocator
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.norravia.pk.R
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings
import com.syletia.panamera.util.images.svg.PictureLoader
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.utils.TextUtils
import olx.com.delorean.utils.DisplayMetricsUtils

class PanameraImageLoader : ImageLoader {

    /**
     * No view is involved: submit() loads into a detached target, so the drawable reaches the
     * caller only through DrawableTarget. An empty URL is passed as an empty string instead of a
     * GlideUrl, so no header is attached.
     */
    override fun loadBitmap(url: String, options: ImageOptions, listener: ImageRequestListener.ImageLoadListener?) {
        GlideImages
            .with(DeloreanApplication.getAppContext())
            .applyDefaultRequestOptions(buildRequestOptions(options))
            .load(if (!TextUtils.isEmpty(url)) url.toGlideUrl() else "")
            .transition(DrawableTransitionOptions.withCrossFade(800))
            .listener(DrawableTarget(listener, url))
            .submit()
    }


    override fun loadPlaceholder(url: String, imageView: ImageView) {

        imageView.setTag(imageView.id, url)

        // If getInstance() returns null, the safe calls skip init and load, and the view keeps
        // only its tag. The same default_product drawable is given for both placeholder arguments.
        PictureLoader.getInstance()?.init(DeloreanApplication.getAppContext())
            ?.setPlaceholders(R.drawable.default_product, R.drawable.default_product)
            ?.load(if (!TextUtils.isEmpty(url)) url.toGlideUrl() else "", imageView)

    }

    override fun loadThumbnail(url: String, imageView: ImageView, options: ImageOptions) {

        imageView.setTag(imageView.id, url)

        GlideImages
            .with(DeloreanApplication.getAppContext())
            .applyDefaultRequestOptions(buildRequestOptions(options))
            .asBitmap()
            .load(if (!TextUtils.isEmpty(url)) url.toGlideUrl() else "")
            .addListener(object : RequestListener<Bitmap> {
                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {

                    url?.let { imageUrl ->
                        resource?.let {
                            // Palette generation runs only on a cache miss, and repeat loads of
                            // the same URL reuse the stored color. PaletteCache holds 20 entries,
                            // so older URLs can be evicted and regenerated.
                            val color: Int? = PaletteCache.get(imageUrl)
                            if (color == null) {
                                val paletteTimer = PaletteTimer()
                                paletteTimer.start()
                                // generate() is synchronous, so swatch extraction finishes inside
                                // this callback before the color and bitmap are applied.
                                val palette = Palette.from(resource).generate()
                                val dominantColor = dominantColor(palette)
                                PaletteCache.put(imageUrl, dominantColor)
                                imageView.setBackgroundColor(dominantColor)
                                paletteTimer.stop()
                            } else {
                                imageView.setBackgroundColor(color)
                            }
                            imageView.setImageBitmap(it)
                        }
                    }

                    // Returning false lets Glide still hand the bitmap to the ImageView target
                    // from into(), so the view receives it here and again there.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    // Failure is left to Glide, which shows the error drawable configured in the
                    // options.
                    return false
                }
            })
            .into(imageView)

    }

    override fun loadPlaceholderWithOptions(url: String?, imageView: ImageView, options: ImageOptions) {
        imageView.setTag(imageView.id, url)

        // url may be null here; isNullOrEmpty maps both null and empty to the empty-string model.
        GlideImages
            .with(DeloreanApplication.getAppContext())
            .applyDefaultRequestOptions(buildRequestOptions(options))
            .load(if (!url.isNullOrEmpty()) url.toGlideUrl() else "")
            .into(imageView)
    }


    override fun loadImage(url: String, imageView: ImageView) {
        imageView.setTag(imageView.id, url)

        // No ImageOptions are applied, so Glide's default caching is used. default_product serves
        // as both placeholder and error image, with an 800 ms cross-fade.
        GlideImages
            .with(DeloreanApplication.getAppContext())
            .load(if (!TextUtils.isEmpty(url)) url.toGlideUrl() else "")
            .placeholder(R.drawable.default_product)
            .transition(DrawableTransitionOptions.withCrossFade(800))
            .error(R.drawable.default_product)
            .into(imageView)
    }

    override fun loadImageWithOptions(url: String?, imageView: ImageView, options: ImageOptions) {
        imageView.setTag(imageView.id, url)

        // Unlike loadPlaceholderWithOptions, this uses buildTransformedOptions, so every image is
        // center-cropped and rounded regardless of options.isCenterCrop.
        GlideImages
            .with(DeloreanApplication.getAppContext())
            .applyDefaultRequestOptions(buildTransformedOptions(options))
            .load(if (!url.isNullOrEmpty()) url.toGlideUrl() else "")
            .into(imageView)
    }

    override fun displayUri(uri: Uri, imageView: ImageView, options: ImageOptions) {
        imageView.setTag(imageView.id, uri)

        // The Uri is loaded as is, without toGlideUrl, so no staging header is added.
        GlideImages
            .with(DeloreanApplication.getAppContext())
            .applyDefaultRequestOptions(buildRequestOptions(options))
            .load(uri)
            .into(imageView)
    }

    override fun loadImageWithListener(url: String, imageView: ImageView, options: ImageOptions, listener: ImageRequestListener.ImageLoadListener?) {
        imageView.setTag(imageView.id, url)

        GlideImages
            .with(DeloreanApplication.getAppContext())
            .applyDefaultRequestOptions(buildRequestOptions(options))
            .load(if (!TextUtils.isEmpty(url)) url.toGlideUrl() else "")
            .transition(DrawableTransitionOptions.withCrossFade(800))
            .listener(DrawableTarget(listener, url))
            .into(imageView)
    }

    override fun loadImageWithListenerAndTag(url: String, imageView: ImageView, options: ImageOptions, listener: ImageRequestListener.ImageLoadListener?, thumbnailUri: String) {
        imageView.setTag(imageView.id, url)

        GlideImages
            .with(DeloreanApplication.getAppContext())
            .applyDefaultRequestOptions(buildRequestOptions(options))
            .load(if (!TextUtils.isEmpty(url)) url.toGlideUrl() else "")
            .thumbnail(GlideImages.with(imageView).load(thumbnailUri))
            .listener(DrawableTarget(listener, url))
            .transition(DrawableTransitionOptions.withCrossFade(800))
            .centerCrop()
            .into(imageView)
    }

    fun buildRequestOptions(options: ImageOptions): RequestOptions {
        var requestOptions = RequestOptions()
        // The memory cache is skipped unless caching is enabled; for example, isCacheEnabled =
        // false gives skipMemoryCache(true).
        requestOptions = requestOptions.skipMemoryCache(!options.isCacheEnabled).priority(Priority.NORMAL)
        // Disk caching follows isCenterCrop, not isCacheEnabled. Center-crop requests cache
        // everything on disk (ALL), and all others cache nothing (NONE).
        requestOptions = if (options.isCenterCrop) {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
        } else {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        requestOptions = requestOptions.placeholder(options.placeholderId)
        requestOptions = requestOptions.error(options.errorImageId)
        return requestOptions
    }

    /**
     * Picks the swatch with the largest population; on a tie the first one found wins, because the
     * comparison is strict. A null palette or one with no swatches yields 0, the fully transparent
     * color int.
     */
    fun dominantColor(palette: Palette?): Int {
        var dominantColor = 0
        palette?.let {
            var temp: Palette.Swatch? = null
            var maxCount = 0
            for (swatch in it.swatches) {
                if (swatch.population > maxCount) {
                    maxCount = swatch.population
                    temp = swatch
                }
            }
            temp?.let { dominant ->
                dominantColor = dominant.rgb
            }
        }
        return dominantColor
    }

    fun buildTransformedOptions(options: ImageOptions): RequestOptions {
        var requestOptions = RequestOptions()
        requestOptions = requestOptions.skipMemoryCache(!options.isCacheEnabled).priority(Priority.NORMAL)
        // CenterCrop runs before RoundedCorners, so the 4 dp corners are cut on the
        // already-cropped bitmap. These transformations are added whatever the options say.
        val transformations = arrayOf(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(DisplayMetricsUtils.dpToPx(DeloreanApplication.getAppContext(), 4)))
        requestOptions = requestOptions.transform(*transformations)
        requestOptions = if (options.isCenterCrop) {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
        } else {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        requestOptions = requestOptions.placeholder(options.placeholderId)
        requestOptions = requestOptions.error(options.errorImageId)
        return requestOptions
    }

    /**
     * Each call site in this class calls this only after an emptiness check, so the URL string is
     * normally non-empty. On staging the settings must supply the custom header, because !! throws
     * when it is null. GlideUrl's cache key is the URL string alone, so the header does not split
     * cache entries.
     */
    fun String?.toGlideUrl(): GlideUrl {
        val headerBuilder = LazyHeaders.Builder()

        val settings: ApplicationSettings = ServiceLocator.applicationSettings
        if (settings.isOnStaging()) {
            val customHeader = settings.getAkamaiEnvironmentCustomHeader()!!
            headerBuilder.addHeader(customHeader.getHeaderKey(), customHeader.getHeaderValue())
        }

        return GlideUrl(this, headerBuilder.build())
    }

    companion object {
        /**
         * Reads the loader from the application's feature component rather than constructing one,
         * so callers get whichever instance that component provides.
         */
        fun getLoader(): ImageLoader {
            return DeloreanApplication
                .getInstance()
                .featureComponent
                .imageLoader
        }
    }
}
