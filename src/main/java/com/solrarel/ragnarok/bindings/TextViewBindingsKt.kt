/*
 * Extension that sets a TextView's typeface from a font resource id and keeps the current typeface
 * if loading throws.
 */
package com.solrarel.ragnarok.bindings

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

fun TextView.setFont(fontId: Int) {
    try {
        typeface = ResourcesCompat.getFont(this.context, fontId)
    } catch (ignored: Exception) {
    }
}
