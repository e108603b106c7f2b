/*
 * Abstracts image loading so UI code can have a URI shown in a view, with optional placeholder and
 * error resources or callbacks, or decoded into a bitmap.
 */
package com.solrarel.ragnarok.ui.utils.image

import android.content.Context
import android.widget.ImageView

interface ImageLoader {
    fun loadBitmap(context: Context, uri: String, imageListener: BitmapListener)

    fun load(uri: String, imageView: ImageView)

    fun loadWithPlaceholder(uri: String, imageView: ImageView, placeholderId: Int, errorId: Int)

    fun loadWithListener(uri: String, imageView: ImageView, imageListener: ImageLoadListener)

    fun loadCropped(uri: String, imageView: ImageView, placeholderId: Int, errorId: Int)
}
