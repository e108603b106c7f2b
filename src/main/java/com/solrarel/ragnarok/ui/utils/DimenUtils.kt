/*
 * Static helpers that turn dimension resources and dp values into pixel counts through the
 * context's resources and display metrics; getDimenPixels only forwards to getDimensionPixelSize.
 */
package com.solrarel.ragnarok.ui.utils

import android.content.Context
import android.util.TypedValue

/** Sizes in pixels for the chat's views. */
object DimenUtils {
    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimenPixels(context: Context, dimenRes: Int): Int = getDimensionPixelSize(context, dimenRes)

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Scales dp by the screen density and truncates, so 10 dp at density 2.75 gives 27.5 and then
     * 27 pixels.
     */
    @JvmStatic
    fun toPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
