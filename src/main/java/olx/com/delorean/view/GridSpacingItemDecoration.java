/*
 * Sets per-item offsets so a grid of spanCount columns keeps equal column widths, with a gap of
 * spacing between neighbouring columns and no outer side margin. The horizontal offsets come from
 * the item's layout position and the parent's current width, recomputed on every call. Rows after
 * the first get spacing above them, and nothing is added below any item.
 */
package olx.com.delorean.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean pendingHalfSpan = false;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float viewWidth = parent.getWidth();
        // Example: width 1000, spacing 20, 3 columns gives 960 px of content, 320 per column;
        // 1000/3 is 333 as an int, so each column must shed 13 px.
        float widthWithoutSpacing = viewWidth - spacing * (spanCount - 1);
        float recyclerWithoutPadding = widthWithoutSpacing / spanCount;
        int recyclerWithoutPadding1 = parent.getWidth()/spanCount - (int) recyclerWithoutPadding;
        int spacing1 = spacing;
        int spanCount1 = spanCount;

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = lp.getViewLayoutPosition();

        // Positions below spanCount form the first row and get no top gap.
        if (position < spanCount1) {
            outRect.top = 0;
        } else {
            outRect.top = spacing1;
        }
        // The first column gives up its whole share on the right and the last column on the left.
        // With 3 columns, column 0 is 0/13, column 2 is 13/0, and column 1 is 7/7, so each gap is
        // 13+7=20.
        if (position % spanCount1 == 0) {
            outRect.left = 0;
            outRect.right = recyclerWithoutPadding1;
            pendingHalfSpan = true;
        } else if ((position + 1) % spanCount1 == 0) {
            pendingHalfSpan = false;
            outRect.right = 0;
            outRect.left = recyclerWithoutPadding1;
        }  else if(position % spanCount1 == 1){
            pendingHalfSpan = false;
            outRect.left = spacing1 - recyclerWithoutPadding1;
            if ((position + 2) % spanCount1 == 0){
                outRect.right = spacing1 - recyclerWithoutPadding1;
            } else {
                outRect.right = spacing1 / 2;
            }
        } else {
            pendingHalfSpan = false;
            if ((position + 2) % spanCount1 == 0) {
                outRect.left = spacing1/2;
                outRect.right = spacing1 - recyclerWithoutPadding1;
            } else {
                outRect.left = spacing1/2;
                outRect.right = spacing1/2;
            }
        }
        outRect.bottom = 0; // item bottom
    }

}
