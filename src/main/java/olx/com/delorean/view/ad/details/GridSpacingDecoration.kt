/*
 * Gives grid cells equal side gaps, and a top gap on every row after the first.
 */
package olx.com.delorean.view.ad.details

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private var spanCount: Int, private var spacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Spread the horizontal spacing evenly across the columns
        outRect.left = column * spacing / spanCount
        // Example with spanCount 3 and spacing 30: left/right come out as 0/20, 10/10 and 20/0, so
        // each column gives up the same 20.
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
