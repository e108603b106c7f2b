/*
 * Vertical item decoration that reserves room for a line drawable below every item, and above the
 * item at adapter position 0. onDraw replaces the superclass drawing. It paints the divider just
 * under each visible child, from the parent's padded left edge to its padded right edge. The last
 * child gets a divider only while showLastDivider is true.
 */
package olx.com.delorean.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

public class LineDividerDecoration extends DividerItemDecoration {

    private final Drawable divider;
    private boolean showLastDivider = true;

    public LineDividerDecoration(Context context) {
        super(context, VERTICAL);
        // The same drawable is passed to the superclass and kept here, because the offsets and the
        // drawing below both read its intrinsic height.
        divider = context.getResources().getDrawable(R.drawable.line_divider);
        setDrawable(divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 also gets a top gap of one divider height. Every item, position 0 included,
        // has its bottom gap set to one divider height.
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {
            outRect.top = divider.getIntrinsicHeight();
        }
        outRect.bottom = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i <= childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The divider starts below the child's bottom margin. With a child bottom of 300, no
            // margin and a 2px drawable, it covers 300 to 302.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            if(i != childCount - 1 || showLastDivider) {
                drawDivider(left, top, right, bottom, c);
            }
        }
    }

    private void drawDivider(int left, int top, int right, int bottom, Canvas canvas) {
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }
}
