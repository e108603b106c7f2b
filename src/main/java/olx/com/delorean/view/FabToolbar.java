/*
 * Toolbar that reports every touch it receives as unhandled, so those events go back to its
 * parent. Its child views still get touches through normal dispatch.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

public class FabToolbar extends Toolbar {
    public FabToolbar(Context context) {
        super(context);
    }

    public FabToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FabToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;// never consume touches
    }
}
