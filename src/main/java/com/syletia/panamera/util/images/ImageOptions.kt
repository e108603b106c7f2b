/*
 * Holds the display settings that PanameraImageLoader reads when it builds Glide request options:
 * center crop, memory caching, and placeholder and error drawable ids. Values can only be set
 * through Builder, because the constructor is internal and every setter is private.
 */
package com.syletia.panamera.util.images

class ImageOptions internal constructor() {
    var isCenterCrop: Boolean = false
        private set
    var isCacheEnabled: Boolean = false
        private set
    /**
     * Stays 0 when setPlaceholderId is not called on the builder, and that 0 is passed on to the
     * request options as is.
     */
    var placeholderId: Int = 0
        private set
    var errorImageId: Int = 0
        private set
    private var fallbackImageId: Int = 0

    class Builder {
        private var centerCrop: Boolean = false
        private var cacheEnabled: Boolean = false
        private var placeholderId: Int = 0
        private var errorImageId: Int = 0
        private var fallbackImageId: Int = 0

        fun setCacheEnabled(cacheEnabled: Boolean): Builder {
            this.cacheEnabled = cacheEnabled
            return this
        }

        fun setCenterCrop(centerCrop: Boolean): Builder {
            this.centerCrop = centerCrop
            return this
        }

        fun setErrorImageId(errorImageId: Int): Builder {
            this.errorImageId = errorImageId
            return this
        }

        fun setPlaceholderId(placeholderId: Int): Builder {
            this.placeholderId = placeholderId
            return this
        }


        /**
         * Each call creates a new instance, so one Builder can produce several ImageOptions. Later
         * setter calls do not change objects that were already built.
         */
        fun build(): ImageOptions {
            val imageOptions = ImageOptions()
            imageOptions.fallbackImageId = fallbackImageId
            imageOptions.placeholderId = placeholderId
            imageOptions.isCacheEnabled = cacheEnabled
            imageOptions.errorImageId = errorImageId

            imageOptions.isCenterCrop = centerCrop
            return imageOptions
        }
    }
}
