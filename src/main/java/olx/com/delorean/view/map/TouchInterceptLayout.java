/*
 * Frame layout that tells a listener when a touch goes down and when it comes up, then dispatches
 * the event as usual, never consuming or changing it.
 */
package olx.com.delorean.view.map;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchInterceptLayout extends FrameLayout {

    private TouchListener listener;
    public TouchInterceptLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (listener != null) {
            // getAction carries pointer-index bits for extra fingers, so only the first finger
            // down and the last finger up match. A cancelled gesture reports a down with no up.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onActionDown();
                    break;

                case MotionEvent.ACTION_UP:
                    listener.onActionUp();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchableListeners(TouchListener listener) {
        this.listener = listener;
    }

    public interface TouchListener {
        void onActionDown();

        void onActionUp();
    }
}
