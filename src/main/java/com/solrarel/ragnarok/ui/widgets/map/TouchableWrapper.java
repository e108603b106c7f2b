package com.solrarel.ragnarok.ui.widgets.map;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Wraps a map screen's view and tells its listener when a finger is lifted; every event still goes
 * on to the wrapped views.
 */
public class TouchableWrapper extends FrameLayout {

    private TouchableListener listener;

    public TouchableWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (listener != null && ev.getAction() == MotionEvent.ACTION_UP) {
            listener.onActionUp();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchableListeners(TouchableListener listener) {
        this.listener = listener;
    }

    public interface TouchableListener {
        void onActionUp();
    }
}
