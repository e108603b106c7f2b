/*
 * A linear layout manager whose smooth scrolls to a position move at a fixed 100 milliseconds per
 * inch of screen. Each request gets its own LinearSmoothScroller.
 */
package olx.com.delorean.view.layoutManagers;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ChatRecyleViewLinearLayoutManager extends LinearLayoutManager {
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Scroll speed depends only on screen density.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. At 400 dpi this is 0.25, so a 1000-pixel scroll takes
                // about 250 ms. Multiplied by densityDpi pixels per inch, it comes to 100 ms per
                // inch on every screen.
                return 100.0F / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        // startSmoothScroll stops any smooth scroll still running before starting this one.
        startSmoothScroll(smoothScroller);
    }

    /**
     * Protected, so instances come only from subclasses or this package.
     */
    protected ChatRecyleViewLinearLayoutManager() {
        super(null);
    }
}
