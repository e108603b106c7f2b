/*
 * Kotlin extension that sets an ImageView's drawable from an optional resource id, or clears it
 * when none is given.
 */
@file:JvmName("DrawableBindings")

package com.solrarel.ragnarok.bindings

import android.widget.ImageView
import androidx.core.content.ContextCompat

fun ImageView.setDrawableImage(drawableId: Int?) {
    val drawable = if (drawableId != null) ContextCompat.getDrawable(this.context, drawableId) else null
    setImageDrawable(drawable)
}
