/*
 * Map and view drawable helpers. addCenterMarker turns a drawable resource into a bitmap through
 * drawableToBitmap and places it as a marker at a Center's coordinates. setBackgroundRes sets a
 * view's background on both old and new API levels.
 */
package com.solrarel.ragnarok.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.solrarel.ragnarok.domain.entity.meeting.Center

class MapMarkers {

    companion object {

        /**
         * Used only on the pre-Jelly Bean path of setBackgroundRes.
         */
        private fun loadDrawable(context: Context, drawableRes: Int): Drawable? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ContextCompat.getDrawable(context, drawableRes)
            } else context.resources.getDrawable(drawableRes)

        }

        /**
         * Returns null and adds nothing when the context is null or the drawable cannot be loaded.
         * The marker's tag holds the Center, so code holding a marker can get the Center back.
         */
        fun addCenterMarker(context: Context?, mMap: GoogleMap, inspectionCenter: Center, @DrawableRes drawableRes: Int): Marker? {
            val icon = drawableToBitmap(context, drawableRes)
            if (icon != null) {
                val marker = mMap.addMarker(MarkerOptions()
                        .position(LatLng(inspectionCenter.lat, inspectionCenter.lng))
                        .title(inspectionCenter.location)
                        .icon(BitmapDescriptorFactory.fromBitmap(icon)))
                marker.tag = inspectionCenter
                return marker
            }
            return null

        }

        /**
         * The bitmap takes the drawable's intrinsic size, so a 48×40 px drawable gives a 48×40
         * ARGB_8888 bitmap. createBitmap throws if either size is zero or less, as happens with
         * drawables that have no intrinsic size.
         */
        private fun drawableToBitmap(context: Context?, @DrawableRes drawableRes: Int): Bitmap? {
            if (context == null)
                return null
            var drawable = ContextCompat.getDrawable(context, drawableRes)
            if (drawable != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    // Wrap the drawable on pre-Lollipop devices
                    drawable = DrawableCompat.wrap(drawable).mutate()
                }
                val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                return bitmap
            }
            return null
        }

        @Suppress("DEPRECATION")
        fun setBackgroundRes(layout: View, @DrawableRes drawableRes: Int) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                layout.setBackgroundDrawable(loadDrawable(layout.context, drawableRes))
            } else {
                layout.background = ContextCompat.getDrawable(layout.context, drawableRes)
            }
        }
    }
}
