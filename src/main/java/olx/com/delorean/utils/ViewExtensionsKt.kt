/*
 * Shows or hides views (hidden means GONE) and swaps a container's children for one view.
 */
package olx.com.delorean.utils

import android.view.View
import android.view.ViewGroup

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ViewGroup.addFreshView(view: View) {
    removeAllViews()
    addView(view)
}
