package com.solrarel.ragnarok.bindings

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts density-independent pixels to pixels with the device's display density. */
object DimensUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
