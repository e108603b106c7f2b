/*
 * Mutable holder for one extra cell's title, button, image and deeplink values, with presence
 * checks.
 */
package app.push.model

import android.text.TextUtils

data class ExtraCell constructor(
    var titleBackgroundColor: String? = null,
    var buttonBackgroundColor: String? = null,
    var buttonTextColor: String? = null,
    var titleTextColor: String? = null,
    var buttonText: String? = null,
    var titleText: String? = null,
    var imageUri: String? = null,
    var deeplink: String? = null
) {

    /**
     * The text checks only test for null, so an empty string still counts as present. The color,
     * image and deeplink checks also reject empty strings.
     */
    fun hasButtonText() = buttonText != null

    fun hasButtonBackgroundColor() = !TextUtils.isEmpty(buttonBackgroundColor)

    fun hasButtonTextColor() = !TextUtils.isEmpty(buttonTextColor)

    fun hasDeeplink() = !TextUtils.isEmpty(deeplink)

    fun hasImageUri() = !TextUtils.isEmpty(imageUri)

    fun hasTitleText() = titleText != null

    fun hasTitleBackgroundColor() = !TextUtils.isEmpty(titleBackgroundColor)

    fun hasTitleTextColor() = !TextUtils.isEmpty(titleTextColor)

}
