/*
 * Static helpers for Google Maps markers and view backgrounds, plus two shared mutable strings.
 * createMarker draws a drawable resource into a bitmap and places it as a marker icon at a
 * centre's coordinates. The SDK checks pick between the compat and legacy calls on old Android
 * versions.
 */
package olx.com.autosposting.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre

class AutoPostingUtils {
    companion object {
        /**
         * Mutable globals for the whole process, empty until something assigns them; nothing in
         * this class reads them.
         */
        var screenName = ""
        var screenOrigin = ""

        private fun getDrawable(context: Context, id: Int): Drawable? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ContextCompat.getDrawable(context, id)
            } else context.resources.getDrawable(id)
        }

        /**
         * Returns null when there is no context or the resource gives no drawable; callers then
         * get no marker.
         */
        private fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap? {
            if (context == null) return null
            var drawable = ContextCompat.getDrawable(context, drawableId)
            if (drawable != null) {
                drawable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    // Below Lollipop the drawable is wrapped for tinting and mutated, so changes
                    // to it don't affect other users of the same resource.
                    DrawableCompat.wrap(drawable).mutate()
                } else {
                    drawable
                }
                // The bitmap takes the drawable's intrinsic size, e.g. a 48×64 icon gives a 48×64
                // bitmap; a drawable with no intrinsic size (-1) makes createBitmap throw.
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // The bounds cover the whole canvas, so the drawable fills the bitmap exactly.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                return bitmap
            }
            return null
        }

        fun createMarker(context: Context?, mMap: GoogleMap, inspectionCenter: Centre, drawableId: Int): Marker? {
            val bitmap = getBitmapFromVectorDrawable(context, drawableId)
            // Inside run, `this` is the bitmap; a null bitmap skips the map call and returns null.
            return bitmap?.run {
                val textMarker = mMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(inspectionCenter.lat, inspectionCenter.lng))
                        .title(inspectionCenter.name)
                        .icon(BitmapDescriptorFactory.fromBitmap(this))
                )
                // The Centre is stored on the marker so code handling that marker can get the
                // centre back from the tag.
                textMarker.tag = inspectionCenter
                textMarker
            }
        }

        fun setBackgroundDrawable(layout: View, drawableId: Int) {
            // View.setBackground exists only from API 16, so older devices use the deprecated
            // setter.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                layout.setBackgroundDrawable(getDrawable(layout.context, drawableId))
            } else {
                layout.background = ContextCompat.getDrawable(layout.context, drawableId)
            }
        }
    }
}
