/*
 * Gives Kotlin screens and Java callers one object whose calls each pass straight to ImageUtils2
 * with the same arguments and return its result. @JvmStatic lets Java call them as static methods,
 * so Java reads defaultAvatarRes as getDefaultAvatarRes().
 */
package olx.com.delorean.utils

import androidx.annotation.DrawableRes
import com.syletia.panamera.util.images.ImageOptions

/**
 * The image helpers as the Kotlin screens name them; the work is ImageUtils2's.
 */
object ImageUtils {

    @JvmStatic
    val defaultAvatarRes: Int
        get() = ImageUtils2.getDefaultAvatarRes()

    @JvmStatic
    fun getDisplayImageOptions(): ImageOptions = ImageUtils2.buildDefaultImageOptions()

    /**
     * Gives the same result as buildImageOptions(drawableRes) below; both build the options from
     * the given drawable.
     */
    @JvmStatic
    fun getDisplayImageOptions(@DrawableRes drawableRes: Int): ImageOptions = ImageUtils2.buildImageOptions(drawableRes)

    @JvmStatic
    fun buildImageOptions(@DrawableRes drawableRes: Int): ImageOptions = ImageUtils2.buildImageOptions(drawableRes)

    @JvmStatic
    fun getAvatarResFromId(id: String?): Int = ImageUtils2.getAvatarResFromId(id)

    @JvmStatic
    fun withWidth1xMode(prefix: String?, template: String?): String = ImageUtils2.withWidth1xMode(prefix, template)

    @JvmStatic
    fun withWidth3x(prefix: String?, template: String?): String = ImageUtils2.withWidth3x(prefix, template)

    @JvmStatic
    fun withWidth3xMode(prefix: String?, template: String?): String = ImageUtils2.withWidth3xMode(prefix, template)
}
