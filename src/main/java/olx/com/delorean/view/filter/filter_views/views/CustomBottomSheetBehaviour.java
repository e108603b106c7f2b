/*
 * Bottom sheet behaviour whose one change is to decline touch interception, so gestures over the
 * sheet reach its child views first instead of being claimed by the behaviour.
 */
package olx.com.delorean.view.filter.filter_views.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CustomBottomSheetBehaviour<V extends View> extends BottomSheetBehavior {

    public CustomBottomSheetBehaviour() {
        super();
    }

    public CustomBottomSheetBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final CoordinatorLayout parent, final View child, MotionEvent event) {
        return false;
    }


}
