/*
 * Nested scroll view, extending MaxHeightNestedScrollView, that can be locked with setScrollable
 * and records whether a fling has happened.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LockableScrollView extends MaxHeightNestedScrollView {

    private boolean scrollable = true;
    /**
     * Set to true by any fling and never set back to false by this class.
     */
    public boolean hasScrolled = false;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void fling(int velocity) {
        super.fling(velocity);
        hasScrolled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike the horizontal variant, every touch event is refused while locked, not only the
        // down event, so a drag stops as soon as scrolling is disabled.
        return scrollable && super.onTouchEvent(event);
    }

    public void setScrollable(boolean enabled) {
        scrollable = enabled;
    }

}
