/*
 * Overlay that fills itself with a shade color and clears a circle or rectangle over another view,
 * so that view shows through. onDraw paints the shade, then draws the chosen shape with a CLEAR
 * paint at the target's window position, moved up by the status bar height. When shape or the
 * target view is null, only the shade is drawn.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.norravia.pk.R;

public class HighLightView extends FrameLayout {

    public HighLightView(Context context) {
        super(context);
        initPaint();
    }

    public HighLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HighLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public enum HighlightShape {
        Circle, Rectangle
    }

    /**
     * Field initializers run after the super constructor, so getResources is usable here before
     * initPaint.
     */
    private final int shadeColor = getResources().getColor(R.color.dialog_shade_background);
    /**
     * Set on each onDraw so the two shape helpers can draw on the current canvas.
     */
    private Canvas canvas;
    private HighlightShape shape;
    private View highlightView;

    private Paint paint;

    private void drawCircleHighlight() {
        if (hasHighlightView()) {
            int[] location = new int[2];
            highlightView.getLocationInWindow(location);
            int statusBarHeight = getStatusBarHeight();
            // Example: target at window (100, 500), 80 wide and 40 tall, with a 60 px status bar,
            // gives center (140, 460) and radius 40. The halves use integer division, so a width
            // of 81 also yields 40.
            float xCenter = (float) location[0] + (float) (highlightView.getWidth() / 2);
            float yCenter = (float) location[1] + (float) (highlightView.getHeight() / 2) - (float) statusBarHeight;
            // The radius comes from the width alone, so a wide, short target still gets a circle
            // as wide as it.
            float radius = highlightView.getWidth() / 2;

            canvas.drawCircle(xCenter, yCenter, radius, paint);
        }
    }

    private void drawRectHighlight() {
        if (hasHighlightView()) {
            int[] location = new int[2];
            highlightView.getLocationInWindow(location);
            int statusBarHeight = getStatusBarHeight();
            float startX = location[0];
            float endX = location[0] + highlightView.getWidth();
            // Window coordinates count the status bar. Subtracting its height maps them into this
            // view, which must begin directly below the status bar.
            float startY = location[1] - statusBarHeight;
            float endY = location[1] - statusBarHeight + highlightView.getHeight();

            canvas.drawRect(startX, startY, endX, endY, paint);
        }
    }

    private void initPaint() {
        // FrameLayout skips onDraw by default, so drawing must be enabled.
        setWillNotDraw(false);
        // The hardware layer makes CLEAR erase pixels in this view's own layer, leaving a
        // transparent hole that shows what lies beneath.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        paint = new Paint();
        // Clearing paint punches the highlight out of the shade
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private boolean hasHighlightView() {
        return highlightView != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.canvas = canvas;
        if (this.canvas != null) {
            this.canvas.drawColor(this.shadeColor);
            if (this.shape != null) {
                if (this.shape == HighlightShape.Circle) {
                    drawCircleHighlight();
                } else if (this.shape == HighlightShape.Rectangle) {
                    drawRectHighlight();
                }
            }
        }
    }

    public View getHiglightView() {
        return highlightView;
    }

    public int getStatusBarHeight() {
        int result = 0;
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 the stable top inset is read. getRootWindowInsets returns null until the
            // view is attached, so this must run while attached.
            result = getRootWindowInsets().getStableInsetTop();
        } else {
            // On older versions the platform's status_bar_height dimen is looked up, and the
            // height stays 0 if it does not exist.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId != 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        }

        return result;
    }
}
