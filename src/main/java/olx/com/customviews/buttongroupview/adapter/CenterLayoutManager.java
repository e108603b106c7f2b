/*
 * Lays out items in a line (horizontal or vertical), sizes its RecyclerView to the tallest item,
 * and scrolls so that a chosen item ends up centered. With automatic measuring turned off,
 * RecyclerView calls onMeasure here, which measures every item up front. smoothScrollToPosition
 * passes each request to CenterSmoothScroller, whose offset puts the item's center on the center
 * of the visible area.
 */
package olx.com.customviews.buttongroupview.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

    // Scrolls so that the center of the target view meets the center of the box.
    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the box center minus the view center. For a box from 0 to 100 and a view
            // from 120 to 160 that is 50 - 140 = -90, the shift that brings the view's center to
            // 50. Integer division drops the half pixel on odd sizes.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
        }

    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * RecyclerView uses this signature when the layout manager is named in XML attributes.
     */
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Height is the tallest child including its vertical margins.
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Width is the spec size as given. Height starts at zero and only grows from measured
        // items; heightSpec is not read on this path.
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = 0;

        if (state.getItemCount() > 0) {
            for (int i = 0; i < state.getItemCount(); i++) {
                // Obtains and binds a view for every item, not only the visible ones, so the cost
                // grows with the item count.
                View view = recycler.getViewForPosition(i);

                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                    // Measures against an unbounded parent: fixed sizes in the layout params are
                    // used exactly, while wrap or match sizes measure to the content.
                    view.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), getPaddingLeft() + getPaddingRight(), p.width),
                            ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), getPaddingTop() + getPaddingBottom(), p.height));

                    int measuredHeight = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

                    if (measuredHeight > height) {
                        height = measuredHeight;
                    }

                    // Returns the view to the recycler so the layout pass can reuse it.
                    recycler.recycleView(view);
                }
            }

            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    /**
     * Turning auto measure off makes RecyclerView take its size from the onMeasure override above.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Builds a fresh scroller for each request; its target is an adapter position.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
