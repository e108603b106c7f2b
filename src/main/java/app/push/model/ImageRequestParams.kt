/*
 * Describes an image to load. getRequestKey yields the URL when it is non-empty, otherwise the
 * resource id as text, such as "0" by default.
 */
package app.push.model

import android.text.TextUtils

data class ImageRequestParams constructor(
    val requestUrl: String? = null,
    val requestResId: Int = 0,
    var shouldBeCircle: Boolean = false,
    var addPadding: Boolean = false
) {

    public fun getRequestKey() = if (hasRequestUrl()) requestUrl else requestResId.toString()

    public fun hasRequestUrl() = !TextUtils.isEmpty(requestUrl)
}
