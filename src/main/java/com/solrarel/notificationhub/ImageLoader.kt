package com.solrarel.notificationhub

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Shows a notification's local icon, the picture a cell has without (or before) its image url.
 */
class ImageLoader {

    fun load(icon: Drawable?, imageView: ImageView) {
        imageView.setImageDrawable(icon)
    }

    companion object {
        private val instance = ImageLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
