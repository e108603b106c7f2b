/*
 * Caches asset typefaces by path, so later requests reuse the first successful load.
 */
package com.solrarel.notificationhub.util

import android.content.Context
import android.graphics.Typeface

object TypefaceCache {

    private val typefaces = HashMap<String, Typeface>()

    fun loadTypeface(context: Context, fontPath: String?): Typeface? {

        try {
            // A null path returns null; a failed load is not cached, so that call returns null and
            // the next call tries again.
            if (fontPath != null && !typefaces.containsKey(fontPath)) {
                typefaces[fontPath] = Typeface.createFromAsset(context.assets, fontPath)
            }

            return fontPath?.let{ typefaces[it] }

        } catch (e: Exception) {
            return null
        }

    }
}
