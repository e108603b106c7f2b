/*
 * Reports which adapter positions a RecyclerView currently shows by scanning its laid-out children
 * along the layout manager's scroll axis. The layout manager is read once in the constructor and
 * can be replaced later through setLayoutManager. Each query uses whichever layout manager is
 * stored at that moment. The first and last positions both come from findVisibleChild, scanning
 * forward or backward, and are -1 when no child overlaps the visible area.
 */
package olx.com.delorean.helpers;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPositions {

    final RecyclerView recyclerView;
    /**
     * Not final, so setLayoutManager can swap it; getItemCount treats null as zero items.
     */
    RecyclerView.LayoutManager layoutManager;

    public RecyclerViewPositions(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    public static RecyclerViewPositions create(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        } else {
            return new RecyclerViewPositions(recyclerView);
        }
    }

    public int getLastVisiblePosition() {
        // Scans from the last child index down to 0, because toIndex -1 is exclusive: three
        // children are checked as 2, 1, 0.
        View visibleChild = this.findVisibleChild(this.layoutManager.getChildCount() - 1, -1, false, true);
        return visibleChild != null ? this.recyclerView.getChildAdapterPosition(visibleChild) : -1;
    }

    public int getItemCount() {
        return layoutManager == null ? 0 : layoutManager.getItemCount();
    }

    public int getFirstVisiblePosition() {
        View visibleChild = this.findVisibleChild(0, this.layoutManager.getChildCount(), false, true);
        return visibleChild == null ? -1 : this.recyclerView.getChildAdapterPosition(visibleChild);
    }

    /**
     * Walks from fromIndex toward toIndex (exclusive) and picks the first child whose decorated
     * span overlaps the padded area. If completelyVisible is false, any overlap returns at once.
     * If it is true, a fully contained child wins, and the first partly visible child is kept as a
     * fallback when acceptPartiallyVisible is set.
     */
    View findVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        OrientationHelper helper;
        if (layoutManager.canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        // The step direction follows the bounds: 0 to 5 steps +1, and 4 to -1 steps -1. Equal
        // bounds run no iteration and return null.
        int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;

        for (int i = fromIndex; i != toIndex; i += next) {
            View child = this.layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childEnd = helper.getDecoratedEnd(child);
            // The comparisons are strict, so a child whose childEnd equals start (for example 0
            // and 0) only touches the edge and does not count.
            if (childStart < end && childEnd > start) {
                if (!completelyVisible) {
                    return child;
                }

                if (childStart >= start && childEnd <= end) {
                    return child;
                }

                if (acceptPartiallyVisible && partiallyVisible == null) {
                    partiallyVisible = child;
                }
            }
        }

        return partiallyVisible;
    }

    public void setLayoutManager(RecyclerView.LayoutManager lm) {
        this.layoutManager = lm;
    }

    public void scrollToPosition(int position) {
        layoutManager.scrollToPosition(position);
    }
}
