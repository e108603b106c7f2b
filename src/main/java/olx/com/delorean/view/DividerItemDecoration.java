/*
 * Reserves a fixed margin around every RecyclerView child and paints the theme's list divider
 * drawable into it. The constructor reads the drawable from the current theme once. getItemOffsets
 * gives each item 10 px on all four sides. onDraw then paints, for each attached child, one strip
 * just below it and one just to its right, each placed beyond that margin.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A one-element attribute set, so the styled array it yields holds the theme's listDivider at
     * index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;
    private int spacing;


    public DividerItemDecoration(Context context) {
        // Resolved against the context's theme once; later theme changes do not reach this
        // decoration.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // The drawable is read out before the recycle because a recycled TypedArray must not be
        // read again.
        styledAttributes.recycle();
        // Raw pixels, used both for item offsets and for placing the strips; no method changes it.
        spacing = 10;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applied to every item alike, so two neighbouring items end up 20 px apart.
        outRect.set(spacing, spacing, spacing, spacing);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Both passes share one Drawable and reset its bounds before each draw, so the order of
        // the passes matters only for where strips overlap.
        drawHorizontal(canvas, parent);
        drawVertical(canvas, parent);

    }


    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with right 300, top 100, bottom 200 and zero margins gets a strip
            // from x 310 to 310 plus the intrinsic width, and from y 90 to 210.
            final int left = child.getRight() + params.rightMargin + spacing;
            final int right = left + divider.getIntrinsicWidth();
            final int top = child.getTop() - params.topMargin - spacing;
            final int bottom = child.getBottom() + params.bottomMargin + spacing;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        if (parent.getChildCount() == 0)
            return;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child spanning x 0..300 with bottom 200 and zero margins gets a strip
            // from x -10 to 310, starting at y 210 and as tall as the drawable's intrinsic height.
            final int left = child.getLeft() - params.leftMargin - spacing;
            final int right = child.getRight() + params.rightMargin + spacing;
            final int top = child.getBottom() + params.bottomMargin + spacing;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
