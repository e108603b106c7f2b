/*
 * Reports whether the context's current configuration lays out right-to-left.
 */
package com.solrarel.ragnarok.ui.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.View

object LayoutDirectionUtils {

    @JvmStatic
    fun getConfiguration(context: Context): Configuration {
        val res: Resources = context.resources
        return res.configuration
    }

    /**
     * Layout direction exists only from API 17, so older devices always get false.
     */
    @JvmStatic
    fun isRtl(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getConfiguration(context).layoutDirection == View.LAYOUT_DIRECTION_RTL
        } else {
            false
        }
    }
}
