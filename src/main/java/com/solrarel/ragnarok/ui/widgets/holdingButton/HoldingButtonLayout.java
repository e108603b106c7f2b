/*
 * A FrameLayout that takes over a touch gesture when it begins inside the holding view's bounds on
 * screen, while enabled and with a listener set. It then receives the rest of the gesture, turns
 * horizontal movement into an offset and calls onExpand, onOffsetChanged and onCollapse in that
 * order. A release at or past CANCEL_OFFSET, or a cancelled gesture, collapses as cancelled.
 */
package com.solrarel.ragnarok.ui.widgets.holdingButton;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Tracks a press held on its holding view: while held, the finger's slide toward the start edge is
 * reported as an offset (a share of this layout's width); a slide past CANCEL_OFFSET cancels.
 */
public class HoldingButtonLayout extends FrameLayout {

    public static final float CANCEL_OFFSET = 0.4F;

    public interface HoldingButtonLayoutListener {
        void onExpand();

        void onOffsetChanged(float offset, boolean isCancel);

        void onCollapse(boolean isCancel);
    }

    private boolean buttonEnabled = true;
    private View holdingView;
    private HoldingButtonLayoutListener listener;
    private boolean holding;
    private float downX;
    private float offset;

    public HoldingButtonLayout(Context context) {
        super(context);
    }

    public HoldingButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonEnabled(boolean enabled) {
        this.buttonEnabled = enabled;
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public void setHoldingView(View holdingView) {
        this.holdingView = holdingView;
    }

    public void setListener(HoldingButtonLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used because they can be compared with the holding view's
        // global visible rectangle wherever it sits below this layout.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && buttonEnabled && holdingView != null
                && listener != null && isOnHoldingView(event)) {
            holding = true;
            downX = event.getRawX();
            offset = 0F;
            listener.onExpand();
            // Returning true takes the gesture from the children, so the rest of it comes to
            // onTouchEvent.
            return true;
        }
        // While a hold is on, later events keep being intercepted as well.
        return holding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!holding) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moved left of where it pressed; in RTL the sign flips,
                // so movement toward the start edge still counts as positive.
                float distance = downX - event.getRawX();
                if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                    distance = -distance;
                }
                // Clamped to 0 through 1 of this layout's width; a 300 px slide on a 1000 px
                // layout gives 0.3, short of the 0.4 cancel mark, and 400 px reaches it.
                offset = Math.max(0F, Math.min(1F, distance / getWidth()));
                listener.onOffsetChanged(offset, offset >= CANCEL_OFFSET);
                break;
            case MotionEvent.ACTION_UP:
                holding = false;
                // Whether the release cancels depends on the offset from the last move, which is 0
                // if the finger never moved.
                listener.onCollapse(offset >= CANCEL_OFFSET);
                break;
            case MotionEvent.ACTION_CANCEL:
                holding = false;
                // A gesture cancelled by the system always counts as a cancelled hold.
                listener.onCollapse(true);
                break;
        }
        return true;
    }

    private boolean isOnHoldingView(MotionEvent event) {
        Rect rect = new Rect();
        return holdingView.isShown() && holdingView.getGlobalVisibleRect(rect)
                && rect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
