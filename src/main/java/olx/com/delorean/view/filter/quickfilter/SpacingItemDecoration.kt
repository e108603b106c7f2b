/*
 * Adds bottom spacing below every RecyclerView row except the last.
 */
package olx.com.delorean.view.filter.quickfilter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With 3 items, positions 0 and 1 get the spacing and position 2 gets none. If there is no
        // adapter, no offset is set.
        if (parent.adapter?.let { parent.getChildAdapterPosition(view) != it.itemCount.minus(1) } == true) {
            outRect.bottom = spacing
        }
    }
}
