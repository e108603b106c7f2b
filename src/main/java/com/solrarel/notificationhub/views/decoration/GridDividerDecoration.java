package com.solrarel.notificationhub.views.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a horizontal divider below each row of a RecyclerView, except the last row.
 */

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Current context
     */
    protected Context context;

    /**
     * Divider color
     */
    protected int dividerColor = 0;

    /**
     * Divider size
     */
    protected int dividerSize = 2; //Default size

    /**
     * Paint object used for drawing
     */
    private Paint paint;

    /**
     * The context is kept so that setColorRes and setSizeRes can resolve resources later.
     */
    public GridDividerDecoration(Context context) {
        this.context = context;
        paint = new Paint();
    }

    /**
     * Sets divider color
     *
     * @param color color of the divider
     * @return instance of the decoration
     */
    public GridDividerDecoration setColor(int color) {
        dividerColor = color;
        return this;
    }

    /**
     * Sets divider color resource
     *
     * @param res divider color resource
     * @return instance of the decoration
     */
    public GridDividerDecoration setColorRes(int res) {
        setColor(ContextCompat.getColor(context, res));
        return this;
    }

    /**
     * Sets divider size
     *
     * @param size size of the divider
     * @return instance of the decoration
     */

    public GridDividerDecoration setSize(int size) {
        dividerSize = size;

        // A negative size falls back to the default of 2 pixels. Zero is kept, so it gives no item
        // offset.
        if (dividerSize < 0) {
            dividerSize = 2;
        }

        return this;
    }

    /**
     * Sets divider size resource
     *
     * @param res divider size resource
     * @return instance of the decoration
     */
    public GridDividerDecoration setSizeRes(int res) {
        setSize(context.getResources().getDimensionPixelSize(res));
        return this;
    }

    /**
     * Gets number of items on last row
     *
     * @param parent RecyclerView
     * @return number of items on last row
     */
    private int getLastRowCount(RecyclerView parent) {
        // Walks back from the last item to the first one with span index 0, which starts the last
        // row. With 3 columns of span size 1, 7 items give 1 and 6 items give 3. Layouts other
        // than grids, and an empty grid, give 1.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = lm.getSpanSizeLookup();
            int numColumns = lm.getSpanCount();

            // This needs an adapter to be set. getItemOffsets calls this without checking for one.
            int itemCount = parent.getAdapter().getItemCount();

            for (int i = itemCount - 1; i >= 0; i--) {
                if (lookup.getSpanIndex(i, numColumns) == 0)
                    return itemCount - i;
            }
        }

        return 1;
    }

    /**
     * Draws dividers onto the canvas. This is similar to {@link #getItemOffsets(Rect, View, RecyclerView, RecyclerView.State)}.
     * We need to know the row index to correctly draw.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // do nothing if adapter is not set
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int total = adapter.getItemCount();
        int lastRowCount = getLastRowCount(parent);

        int childCount = parent.getChildCount();
        // Starting at -1 means the first child is never skipped.
        int previousAdapterPosition = -1;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);

            // Children whose adapter position is lower than one already seen are skipped
            if (adapterPosition < previousAdapterPosition) {
                continue;
            }

            previousAdapterPosition = adapterPosition;

            // Don't need to draw dividers for the last row
            if (adapterPosition >= total - lastRowCount)
                continue;

            // Only the item in span 0 draws a line. The line spans the full width, so one line per
            // row is enough.
            if (isNotFirstInRow(adapterPosition, parent)) {
                continue;
            }

            int row = getRowIndex(adapterPosition, parent);
            Rect dividerBounds = getDividerBounds(row, parent, child);
            // Paint values are applied on every draw, so setColor or setSize calls made after
            // construction still take effect.
            paint.setColor(dividerColor);
            paint.setStrokeWidth(dividerSize);
            c.drawLine(dividerBounds.left, dividerBounds.top, dividerBounds.right, dividerBounds.bottom, paint);
        }
    }

    /**
     * Returns true if the position is not the first in a row
     *
     * @param position this item position
     * @param parent   RecyclerView
     * @return true if this is not the first in a row
     */
    private boolean isNotFirstInRow(int position, RecyclerView parent) {

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = lm.getSpanSizeLookup();
            int numColumns = lm.getSpanCount();

            //An item that is not in the first span is not the first in its row
            if (lookup.getSpanIndex(position, numColumns) > 0)
                return true;

        }
        return false;
    }

    /**
     * Sets the right offset of the divider.
     *
     * @param out      the offset to set.
     * @param position the position of the item the offset applies to.
     * @param parent   the parent {@link RecyclerView} the item is contained in.
     */
    protected void setOffsets(Rect out, int position, RecyclerView parent) {
        // In a reversed layout the next row sits above, so the gap goes on top. Layout managers
        // that are not linear always get the gap below.
        if (isReverseLayout(parent)) {
            out.set(0, dividerSize, 0, 0);
        } else {
            out.set(0, 0, 0, dividerSize);
        }
    }

    /**
     * RecyclerView internally calls this method on each item to pad it with space for the divider.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items in the last row keep the rect as it was passed in. Every other item gets the gap,
        // not only the first in its row, so all cells in a row keep the same height.
        int itemPosition = parent.getChildAdapterPosition(view);

        int lastRowCount = getLastRowCount(parent);
        int itemcount = parent.getAdapter().getItemCount();

        if (itemPosition >= itemcount - lastRowCount)
            return;

        int row = getRowIndex(itemPosition, parent);
        setOffsets(outRect, row, parent);
    }

    /**
     * @return <code>true</code> if the layout manager is a reversed {@link LinearLayoutManager}, <code>false</code> otherwise.
     */
    protected boolean isReverseLayout(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this also covers reversed grids.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            return linearLayoutManager.getReverseLayout();
        }
        return false;
    }

    /**
     * Gets current row index
     */
    private int getRowIndex(int itemPosition, RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {

            GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();

            GridLayoutManager.SpanSizeLookup lookup = lm.getSpanSizeLookup();

            int numColumns = lm.getSpanCount();

            //Got row index
            return lookup.getSpanGroupIndex(itemPosition, numColumns);
        }

        // Without a grid, each item is its own row.
        return itemPosition;
    }

    /**
     * Gets divider bounds
     */
    protected Rect getDividerBounds(int itemPosition, RecyclerView parent, View child) {
        final Rect bounds = new Rect(0, 0, 0, 0);
        // Adding the translation makes the line follow items while they animate.
        final int translationX = (int) child.getTranslationX();
        final int translationY = (int) child.getTranslationY();
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.left = parent.getPaddingLeft() + translationX;
        bounds.right = parent.getWidth() - parent.getPaddingRight() + translationX;

        final boolean reverseLayout = isReverseLayout(parent);
        // The line is centred half a divider past the child edge, so the stroke fills the offset
        // gap. For size 4 and a child bottom of 100, the line sits at y=102 and covers 100–104.
        final int dividerHalfSize = dividerSize / 2;
        if (reverseLayout) {
            bounds.top = child.getTop() - params.topMargin - dividerHalfSize + translationY;
        } else {
            bounds.top = child.getBottom() + params.bottomMargin + dividerHalfSize + translationY;
        }
        // Equal top and bottom give a horizontal line for drawLine.
        bounds.bottom = bounds.top;

        return bounds;
    }
}
