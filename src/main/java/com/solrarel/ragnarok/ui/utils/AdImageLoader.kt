/*
 * Static helpers, callable from Java through @JvmStatic. Every loadImage overload reduces its
 * input to a url and ends in the first two, which drop null or empty urls before the ImageLoader
 * sees them. load and loadAdImage send an ad's url straight to Glide instead. The remaining
 * helpers build avatar keys and urls, find drawables by name, and prepare local bitmaps by size
 * and EXIF rotation.
 */
package com.solrarel.ragnarok.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.widget.ImageView
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.session.UserAccount
import com.solrarel.ragnarok.ui.utils.image.ImageLoadListener
import com.solrarel.ragnarok.ui.utils.image.ImageLoader
import com.bumptech.glide.Glide

/**
 * Pictures of the chat: ads', profiles', the user's and messages', through the chat's ImageLoader;
 * user avatars live under the chat service's base url.
 */
object AdImageLoader {

    @JvmStatic
    fun loadImage(imageLoader: ImageLoader, imageView: ImageView, url: String?) {
        // A dropped url leaves the view showing whatever it had before.
        if (!url.isNullOrEmpty()) imageLoader.load(url, imageView)
    }

    @JvmStatic
    fun loadImage(imageLoader: ImageLoader, imageView: ImageView, url: String?, listener: ImageLoadListener) {
        if (!url.isNullOrEmpty()) imageLoader.loadWithListener(url, imageView, listener)
    }

    @JvmStatic
    fun loadImage(imageLoader: ImageLoader, imageView: ImageView, user: UserAccount) =
        loadImage(imageLoader, imageView, user.getAvatarUrl())

    @JvmStatic
    fun loadImage(imageLoader: ImageLoader, imageView: ImageView, profile: ChatProfile?) =
        loadImage(imageLoader, imageView, profile?.imageUrl)

    @JvmStatic
    fun loadImage(imageLoader: ImageLoader, imageView: ImageView, ad: ChatAd?) =
        loadImage(imageLoader, imageView, ad?.imageUrl)

    @JvmStatic
    fun loadUserImage(imageLoader: ImageLoader, imageView: ImageView, user: UserAccount) = loadImage(imageLoader, imageView, user)

    @JvmStatic
    fun loadProfileImage(imageLoader: ImageLoader, imageView: ImageView, profile: ChatProfile?) =
        loadImage(imageLoader, imageView, profile)

    @JvmStatic
    fun load(context: Context, imageView: ImageView, ad: ChatAd?) {
        // The url is checked for null or empty before Glide is asked to load anything.
        if (!ad?.imageUrl.isNullOrEmpty()) Glide.with(context).load(ad?.imageUrl).into(imageView)
    }

    @JvmStatic
    fun loadAdImage(context: Context, imageView: ImageView, ad: ChatAd?) = load(context, imageView, ad)

    /** A drawable of this app by its name, 0 when there is none. */
    @JvmStatic
    fun getDrawableId(context: Context, name: String?): Int =
        if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)

    @JvmStatic
    fun getDrawableResId(context: Context, name: String?): Int = getDrawableId(context, name)

    /** The avatar of a user: the user id names it. */
    @JvmStatic
    fun getFromId(userId: String): String = userId

    /**
     * For example, avatar "abc" gives the base url, one slash, then "avatars/abc".
     */
    @JvmStatic
    fun getFromAvatar(avatar: String): String = buildImageUrl(getImagePath(avatar))

    /**
     * A null id yields just "avatars/".
     */
    @JvmStatic
    fun getImagePath(userId: String?): String = "avatars/" + userId.orEmpty()

    /**
     * trimEnd strips every trailing slash from the base, so exactly one slash separates it from
     * the path even when the base ends in "//".
     */
    @JvmStatic
    fun buildImageUrl(path: String): String = ChatSdk.INSTANCE.config.heimdallUrl.trimEnd('/') + "/" + path

    @JvmStatic
    fun buildImageKey(id: String?): String = getImagePath(id)

    /**
     * Percent-encodes the key but keeps "/" so path segments stay apart; for example, "avatars/a
     * b" becomes "avatars/a%20b".
     */
    @JvmStatic
    fun encodeImageKey(key: String): String = Uri.encode(key, "/")

    /** Scales a bitmap down to fit in maxWidth x maxHeight, keeping its proportions. */
    @JvmStatic
    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        // The smaller ratio fits both sides, and the cap at 1 means a picture is never enlarged.
        // For example, 4000x3000 into 1000x1000 gives 0.25, which yields 1000x750.
        val scale = minOf(1f, minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height))
        // A bitmap that already fits is returned as the same object, not copied.
        return if (scale >= 1f) bitmap
        else Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    /** The rotation, in degrees, a local picture's EXIF data asks for. */
    @JvmStatic
    fun getImageRotation(path: String?): Float {
        if (path.isNullOrEmpty()) return 0f
        return try {
            // Only the three plain rotations map to an angle. Flipped or transposed orientations,
            // a missing tag and any read error all give 0.
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            0f
        }
    }
}
