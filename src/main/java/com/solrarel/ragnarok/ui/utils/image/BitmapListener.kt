package com.solrarel.ragnarok.ui.utils.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Callbacks for loadBitmap. onStart may be left as is, but both result methods need overriding.
 */
open class BitmapListener {
    open fun onStart() {}

    // Must be overridden; the base implementation throws.
    open fun onSuccess(bitmap: Bitmap) {
        throw NullPointerException()
    }

    // Must be overridden; the base implementation throws.
    open fun onFailure(errorDrawable: Drawable) {
        throw NullPointerException()
    }
}
