package com.solrarel.ragnarok.ui.utils.image

/**
 * Callbacks for loadWithListener. onStart may be left as is.
 */
open class ImageLoadListener {
    open fun onStart() {}

    // Must be overridden; the base implementation throws.
    open fun onSuccess() {
        throw NullPointerException()
    }

    // Must be overridden; the base implementation throws.
    open fun onError(exception: Exception) {
        throw NullPointerException()
    }
}
