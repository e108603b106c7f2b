/*
 * Toolbar whose onTouchEvent always returns false, so touches not taken by its children are left
 * unconsumed and reach views underneath it; the three constructors only delegate to Toolbar.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

public class UnderClickableToolbar extends Toolbar {
    public UnderClickableToolbar(Context context) {
        super(context);
    }

    public UnderClickableToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnderClickableToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
