/*
 * Builds and shows a popup tooltip next to an anchor view. TooltipBuilder collects the anchor,
 * side, content, colour, radius, animation and dismiss listener. show() wraps the content in a
 * padded, rounded frame, places it in a PopupWindow and returns a Tooltip that only holds that
 * window. The position is worked out once, at show time, from the anchor's window coordinates and
 * the frame's measured size, and does not follow the anchor afterwards.
 */
package com.solrarel.ragnarok.messaging.tooltip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A tooltip: a view shown in a popup next to an anchor view (side 0 start, 1 above, 2 end,
 * 3 below), in the arrow style's colour, dismissed by a touch outside when cancelable.
 */
public class Tooltip {

    /**
     * Side codes read by show(); any side value other than TOP, START or END is placed the way
     * BOTTOM is.
     */
    public static final int START = 0;
    public static final int TOP = 1;
    public static final int END = 2;
    public static final int BOTTOM = 3;

    /**
     * The shown window; dismiss() and isShowing() simply forward to it.
     */
    private final PopupWindow popup;

    private Tooltip(PopupWindow popup) {
        this.popup = popup;
    }

    public void dismiss() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Told when the tooltip goes away. */
    public interface TooltipDismissCallback {
        void onDismissed();
    }

    /** The tooltip's colour and how far its arrow sits from the anchor's edge and the tip's height. */
    public static class TooltipArrowStyle {
        private final int offset;
        private final int height;
        private final int color;

        public TooltipArrowStyle(int offset, int height, int color) {
            this.offset = offset;
            this.height = height;
            this.color = color;
        }
    }

    public static class TooltipBuilder {
        private final Context context;
        private View anchor;
        /**
         * BOTTOM is the default side, but show() still needs anchor() and content() to have been
         * called, because it reads both views directly.
         */
        private int side = BOTTOM;
        private View content;
        private boolean cancelable;
        private TooltipArrowStyle arrowStyle;
        private TooltipAnimation animation;
        private int radius;
        private boolean autoAdjust;
        private ViewGroup root;
        private TooltipDismissCallback listener;

        public TooltipBuilder(Context context) {
            this.context = context;
        }

        public TooltipBuilder anchor(View anchor, int side) {
            this.anchor = anchor;
            this.side = side;
            return this;
        }

        public TooltipBuilder content(View content) {
            this.content = content;
            return this;
        }

        public TooltipBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TooltipBuilder withArrowStyle(TooltipArrowStyle arrowStyle) {
            this.arrowStyle = arrowStyle;
            return this;
        }

        public TooltipBuilder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        /**
         * When rounded is false the radius becomes 0, so the background has square corners.
         */
        public TooltipBuilder withRadius(int radius, boolean rounded) {
            this.radius = rounded ? radius : 0;
            return this;
        }

        public TooltipBuilder autoAdjust(boolean autoAdjust) {
            this.autoAdjust = autoAdjust;
            return this;
        }

        public TooltipBuilder into(ViewGroup root) {
            this.root = root;
            return this;
        }

        public TooltipBuilder withListener(TooltipDismissCallback listener) {
            this.listener = listener;
            return this;
        }

        /** Shows the tooltip next to its anchor and hands it back. */
        public Tooltip show() {
            FrameLayout frame = new FrameLayout(context);
            GradientDrawable background = new GradientDrawable();
            // Without an arrow style, no fill colour is set and the frame gets no padding.
            if (arrowStyle != null) {
                background.setColor(arrowStyle.color);
                // The arrow height pads all four sides, so the content sits that far inside the
                // coloured background.
                frame.setPadding(arrowStyle.height, arrowStyle.height, arrowStyle.height, arrowStyle.height);
            }
            background.setCornerRadius(radius);
            frame.setBackground(background);
            // A view can have only one parent, and addView throws for a child that already has
            // one, so content still attached elsewhere is detached first.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            frame.addView(content);
            PopupWindow popup = new PopupWindow(frame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(cancelable);
            // Focus is taken only when the tooltip is cancelable and autoAdjust is off; with
            // autoAdjust on, a cancelable tooltip keeps only outside-touch handling.
            popup.setFocusable(cancelable && !autoAdjust);
            if (animation != null && animation.getType() == TooltipAnimation.FADE) {
                popup.setAnimationStyle(android.R.style.Animation_Toast);
            }
            if (listener != null) {
                popup.setOnDismissListener(listener::onDismissed);
            }
            // The frame is measured before positioning because TOP and START subtract the frame's
            // own size, and the popup has not been laid out yet.
            frame.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            // Example: an anchor at (100, 400) sized 120x48 and a frame of 200x80. BOTTOM gives y
            // 448, TOP gives y 320, END gives x 220 and START gives x -100.
            switch (side) {
                case TOP:
                    y -= frame.getMeasuredHeight();
                    break;
                case START:
                    x -= frame.getMeasuredWidth();
                    break;
                case END:
                    x += anchor.getWidth();
                    break;
                default:
                    y += anchor.getHeight();
                    break;
            }
            if (arrowStyle != null && (side == TOP || side == BOTTOM)) {
                // The arrow offset moves the tooltip only horizontally, for tooltips above or
                // below; with offset 16 the BOTTOM example moves to x 116.
                x += arrowStyle.offset;
            }
            // Without into(), the anchor's root view is the parent view handed to showAtLocation.
            View parent = root != null ? root : anchor.getRootView();
            // Negative coordinates are clamped to 0, so the START example lands at x 0 and then
            // overlaps the anchor.
            popup.showAtLocation(parent, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
            return new Tooltip(popup);
        }
    }
}
