/*
 * Turns on adjustViewBounds for each ImageView added directly to the watched view group, so its
 * bounds follow the image's aspect ratio.
 */
package app.ads.nativerender

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

internal class ImageAdjustListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            child.adjustViewBounds = true
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        // do nothing
    }
}
