/*
 * Chip group that does its own flow measurement and placement. Children go left to right with
 * spacing read from attributes, and wrap to a new row when the next one would pass the end
 * padding, unless single-line mode is on. onMeasure walks the visible children to size the group,
 * and onLayout repeats the same walk to place them, count rows into rowCount and tag each child
 * with its row. Both passes must apply the same wrapping rule, or the measured size will not match
 * where the children land.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.chip.ChipGroup;
import com.norravia.pk.R;


public class CustomChipGroup extends ChipGroup {

    /**
     * Gap in pixels after each child within a row; verticalSpacing is the gap between rows.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * Written only by onLayout, so getRowCount reports the last layout pass, not the current
     * children.
     */
    private int rowCount;
    /**
     * Mirror of the single-line flag kept by setSingleLine, because onLayout reads this field
     * while onMeasure asks isSingleLine.
     */
    private boolean singleLine;

    public CustomChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public CustomChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Reads the first two entries of the FlowLayout styleable by index, as the horizontal and then
     * the vertical spacing, each defaulting to 0 px. The array is recycled once both are read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.FlowLayout, 0, 0);
        horizontalSpacing = a.getDimensionPixelSize(0, 0);
        verticalSpacing = a.getDimensionPixelSize(1, 0);
        a.recycle();
    }

    @Override
    public boolean isSingleLine() {
        return super.isSingleLine();
    }

    @Override
    public int getRowCount() {
        return rowCount;
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        super.setSingleLine(singleLine);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // An UNSPECIFIED width sets no wrap limit, so every child fits on one row.
        int maxWidth = (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) ? widthSize : Integer.MAX_VALUE;

        int currentLeft = getPaddingLeft();
        int childBottom = getPaddingTop();
        int currentTop = childBottom;
        // Right edge of the widest row, which becomes the measured content width.
        int maxChildRight = 0;
        int maxRight = maxWidth - getPaddingRight();

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int leftMargin = 0;
            int rightMargin = 0;

            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) layoutParams;
                leftMargin = margins.leftMargin;
                rightMargin = margins.rightMargin;
            }

            // Wrap to a new row below the previous child when this one doesn't fit
            if ((currentLeft + leftMargin + (child.getMeasuredWidth()) > maxRight) && !isSingleLine()) {
                // Example: maxRight 300, currentLeft 250 and a child 80 wide give 330 > 300, so it
                // moves to the left padding. The new row starts verticalSpacing below childBottom,
                // which is the bottom of the most recently placed child.
                currentLeft = getPaddingLeft();
                currentTop = childBottom + verticalSpacing;
            }

            final int childRight = currentLeft + leftMargin + child.getMeasuredWidth();
            childBottom = currentTop + child.getMeasuredHeight();
            maxChildRight = Math.max(maxChildRight, childRight);
            // The advance counts both margins plus horizontalSpacing. maxChildRight uses
            // childRight instead, so trailing spacing never widens the group.
            currentLeft += leftMargin + rightMargin + (child.getMeasuredWidth()) + horizontalSpacing;

            // Only the final child's right margin is added to the width, and only when that last
            // child is not GONE.
            if (i == getChildCount() - 1) {
                maxChildRight += rightMargin;
            }
        }
        int width = maxChildRight + getPaddingRight();
        int height = childBottom + getPaddingBottom();
        setMeasuredDimension(resolveSize(widthSize, widthMode, width), resolveSize(heightSize, heightMode, height));

    }

    /**
     * EXACTLY takes the spec size; AT_MOST caps the content size, so content 500 against a spec of
     * 400 gives 400; UNSPECIFIED takes the content size.
     */
    private static int resolveSize(int specSize, int specMode, int size) {
        int result;

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(size, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = size;
        }

        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = getChildCount();
        // With no children there is nothing to place and the row count is 0; otherwise counting
        // starts at one row.
        if (childCount == 0) {
            rowCount = 0;
            return;
        } else {
            rowCount = 1;
        }
        // ViewCompat reports 1 for right-to-left layout. Start and end padding swap sides to
        // match.
        final boolean isLayoutRtl = ViewCompat.getLayoutDirection(this) == 1;
        final int paddingStart = isLayoutRtl ? getPaddingRight() : getPaddingLeft();
        final int paddingEnd = isLayoutRtl ? getPaddingLeft() : getPaddingRight();

        int currentLeft = paddingStart;
        int currentTop = getPaddingTop();
        int childBottom = currentTop;
        final int startOffset = paddingStart;

        // Relative to this view's own width, since children are laid out in parent-local
        // coordinates.
        int maxRight = (r - l) - paddingEnd;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // Tagged -1 so anything reading row_index_key can tell that a GONE child sits in
                // no row.
                child.setTag(R.id.row_index_key, -1);
                continue;
            }
            int leftMargin = 0;
            int rightMargin = 0;

            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) layoutParams;
                leftMargin = MarginLayoutParamsCompat.getMarginStart(margins);
                rightMargin = MarginLayoutParamsCompat.getMarginEnd(margins);
            }

            if (currentLeft + leftMargin + (child.getMeasuredWidth()) > maxRight && !singleLine) {
                currentLeft = startOffset;
                currentTop = childBottom + verticalSpacing;
                rowCount++;
            }

            // The row index is zero-based, so the first row is 0.
            child.setTag(R.id.row_index_key, rowCount - 1);
            int childLeft = currentLeft + leftMargin;
            int childRight = childLeft + child.getMeasuredWidth();

            int childTop = currentTop;
            childBottom = childTop + child.getMeasuredHeight();

            if (isLayoutRtl) {
                // The position is worked out left to right, then mirrored against maxRight.
                // Example: maxRight 300, childLeft 10, width 50 gives childRight 60, so the child
                // spans 240 to 290.
                child.layout(maxRight - childRight, childTop, maxRight - currentLeft - leftMargin, childBottom);
            } else {
                child.layout(childLeft, childTop, childRight, childBottom);
            }
            currentLeft += leftMargin + rightMargin + child.getMeasuredWidth() + horizontalSpacing;

        }
    }
}
