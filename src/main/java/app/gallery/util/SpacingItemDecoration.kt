/*
 * Insets every RecyclerView item by spacing on all four sides. Neighbouring items end up 2 ×
 * spacing apart, and outer edges get spacing.
 */
package app.gallery.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect[spacing, spacing, spacing] = spacing
    }
}
