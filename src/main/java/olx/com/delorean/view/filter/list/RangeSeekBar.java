/*
 * Draws and drives a two-thumb range slider whose positions are fractions from 0 to 1. On
 * ACTION_DOWN the touch picks the nearer thumb; each move goes through xToFraction, is clamped
 * against the bounds and the other thumb, and triggers a redraw that maps fractions back to pixels
 * with fractionToX. A registered listener hears about moves while dragging and the final value on
 * release.
 */
package olx.com.delorean.view.filter.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.norravia.pk.R;


public class RangeSeekBar extends AppCompatImageView {

    private OnRangeChangeListener listener;
    int activeColor;
    int inactiveColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb positions as fractions of the usable track width. They start at 0 and 1, and the touch
     * path keeps minValue no greater than maxValue.
     */
    private Double maxValue;
    private Double minValue;
    private Double lowerBound;
    private Double upperBound;
    private Drawable thumbDrawable;
    /**
     * Half the thumb width in pixels, kept free at each end so thumbs at the extremes stay fully
     * visible; it is 0 until the first onDraw sets it.
     */
    private float offset;
    private RectF backgroundRect;
    private RectF trackRect;
    private int pointerId;


    /**
     * 0 when no thumb is being dragged, 1 for the min thumb, 2 for the max thumb.
     */
    private int activeThumb;


    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        minValue = 0D;
        maxValue = 1.0;
        lowerBound = 0D;
        upperBound = 1.0;
        thumbDrawable = getResources().getDrawable(R.drawable.rangeseekbar_thumb);
        pointerId = -1;
        activeColor = getResources().getColor(R.color.slider_main_color);
        inactiveColor = getResources().getColor(R.color.slider_off_color);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        loadAttributes(context, attrs);
        // The width is still 0 during construction, so only the vertical extent matters here: an
        // 8-pixel band centred on the thumb's height. onDraw sets left and right on every frame.
        backgroundRect = new RectF(offset, (thumbDrawable.getIntrinsicHeight() / 2) - 4, getWidth() - offset, (thumbDrawable.getIntrinsicHeight() / 2) + 4);
        trackRect = new RectF(offset, (thumbDrawable.getIntrinsicHeight() / 2) - 4, getWidth() - offset, (thumbDrawable.getIntrinsicHeight() / 2) + 4);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // Index 0 is the active colour, 1 the inactive colour and 2 the thumb; the constructor's
        // values serve as defaults when an attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, 0, 0);
        thumbDrawable = typedArray.getDrawable(2);
        if (thumbDrawable == null) thumbDrawable = getResources().getDrawable(R.drawable.rangeseekbar_thumb);
        activeColor = typedArray.getColor(0, activeColor);
        inactiveColor = typedArray.getColor(1, inactiveColor);
        typedArray.recycle();
    }


    private void setMaxValueInternal(Double normalizedMaxValue) {
        // Keeps the max thumb from passing the min thumb or exceeding upperBound: with minValue
        // 0.4, a request of 0.3 gives 0.4 and 1.2 gives 1.0.
        maxValue = Math.min(upperBound, Math.max(normalizedMaxValue, minValue));
        invalidate();
    }

    private void setMinValueInternal(Double normalizedMinValue) {
        minValue = Math.max(lowerBound, Math.min(normalizedMinValue, maxValue));
        invalidate();
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public Double getMinValue() {
        return minValue;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(inactiveColor);
        // Integer division here, so a 25-pixel thumb gives an offset of 12.
        offset = thumbDrawable.getIntrinsicWidth() / 2;
        backgroundRect.left = offset;
        backgroundRect.right = getWidth() - offset;
        canvas.drawRect(backgroundRect, paint);
        paint.setColor(activeColor);
        trackRect.left = fractionToX(minValue).floatValue();
        trackRect.right = fractionToX(maxValue).floatValue();
        canvas.drawRect(trackRect, paint);
        drawThumb(fractionToX(minValue), canvas);
        drawThumb(fractionToX(maxValue), canvas);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), thumbDrawable.getIntrinsicHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(event.getPointerCount() - 1);
                activeThumb = getTouchedThumb(event.getX(event.findPointerIndex(pointerId)));
                // A touch away from both thumbs is left to the image view's own handling, and that
                // result is returned.
                if (activeThumb == 0) return super.onTouchEvent(event);
                setPressed(true);
                invalidate();
                updateFromEvent(event);
                // Once a thumb is grabbed, ancestors are asked not to intercept, so a scrolling
                // parent does not take over the drag.
                disallowParentIntercept();
                break;
            case MotionEvent.ACTION_MOVE:
                if (activeThumb == 0) break;
                updateFromEvent(event);
                if (listener != null) {
                    // During a drag only the moving side is reported; the other argument is null
                    // and fromInteraction is true.
                    if (activeThumb == 1) {
                        listener.onRangeUpdated(getMinValue(), null, true);
                    } else if (activeThumb == 2) {
                        listener.onRangeUpdated(null, getMaxValue(), true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The release position is applied before onRangeChanged reports it. With no active
                // thumb, updateFromEvent changes nothing and no listener call happens.
                updateFromEvent(event);
                setPressed(false);
                invalidate();
                if (listener != null) {
                    if (activeThumb == 1) {
                        listener.onRangeChanged(getMinValue(), null);
                    } else if (activeThumb == 2) {
                        listener.onRangeChanged(null, getMaxValue());
                    }
                }
                activeThumb = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                invalidate();
                break;
        }
        return true;
    }


    public void setMaxValue(Double normalizedMaxValue) {
        // Public setters clamp only to lowerBound and upperBound, not against the other thumb:
        // -0.5 gives 0.0 and 3.0 gives 1.0.
        maxValue = Math.min(upperBound, Math.max(normalizedMaxValue, lowerBound));
        invalidate();
    }

    public void setMinValue(Double normalizedMinValue) {
        minValue = Math.max(lowerBound, Math.min(normalizedMinValue, upperBound));
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }


    private Double fractionToX(Double fraction) {
        // Maps a fraction to a pixel x inside the insets: with width 200 and offset 10, 0.5 gives
        // 10 + 0.5 * 180 = 100.
        return offset + ((fraction * (getWidth() - (offset * 2))));
    }

    private void updateFromEvent(MotionEvent event) {
        final int activePointerIndex = event.findPointerIndex(pointerId);
        // findPointerIndex returns -1 when the tracked pointer is not in this event, and such an
        // event is ignored.
        if (activePointerIndex > -1 && activePointerIndex < event.getPointerCount()) {
            final Double x = (double) event.getX(activePointerIndex);
            if (activeThumb == 1) {
                setMinValueInternal(xToFraction(x));
            } else if (activeThumb == 2) {
                setMaxValueInternal(xToFraction(x));
            }
        }
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        minValue = 0D;
        maxValue = 1.0;
        lowerBound = 0D;
        upperBound = 1.0;
        thumbDrawable = getResources().getDrawable(R.drawable.rangeseekbar_thumb);
        pointerId = -1;
        activeColor = getResources().getColor(R.color.slider_main_color);
        inactiveColor = getResources().getColor(R.color.slider_off_color);
        init(context, attrs);
    }

    private void disallowParentIntercept() {
        if (this.getParent() != null) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void drawThumb(Double screenCoord, Canvas canvas) {
        thumbDrawable.setBounds(screenCoord.intValue() - (thumbDrawable.getIntrinsicWidth() / 2), 0, screenCoord.intValue() - (thumbDrawable.getIntrinsicWidth() / 2) + thumbDrawable.getIntrinsicWidth(), thumbDrawable.getIntrinsicHeight());
        thumbDrawable.draw(canvas);
    }

    private int getTouchedThumb(float touchX) {
        boolean minThumbTouched = isTouchNearThumb(touchX, minValue);
        boolean maxThumbTouched = isTouchNearThumb(touchX, maxValue);
        // When both thumbs are in reach, the one nearer the touch wins. If they sit at the same
        // spot, a touch left of it takes the min thumb and any other touch the max thumb, so
        // stacked thumbs can still be pulled apart.
        if (minThumbTouched && maxThumbTouched) {
            float touchRawValue = (touchX - offset) / (getWidth() - (offset * 2));
            if (minValue.equals(maxValue)) {
                return (touchRawValue < minValue) ? 1 : 2;
            }
            return Math.abs(minValue - touchRawValue) < Math.abs(maxValue - touchRawValue) ? 1 : 2;
        } else if (minThumbTouched) return 1;
        else if (maxThumbTouched) return 2;
        else return 0;
    }

    private boolean isTouchNearThumb(float touchX, Double thumbPos) {
        // A thumb counts as touched within three thumb widths of its centre on either side.
        return (Math.abs(touchX - fractionToX(thumbPos))) <= thumbDrawable.getIntrinsicWidth() * 3;
    }

    private Double xToFraction(Double screenCoord) {
        final int length = getWidth();

        // A view no wider than both insets has no usable track, so every touch maps to 0.
        if (length <= offset * 2) {
            return (double) 0;
        } else {
            // Example: width 200, offset 10 and x 55 give (55 - 10) / 180 = 0.25; results outside
            // the bounds are clamped.
            final Double fraction = (screenCoord - offset) / (length - (offset * 2));
            return Math.min(upperBound, Math.max(lowerBound, fraction));
        }
    }

    /**
     * onRangeChanged fires on release and onRangeUpdated while dragging, each with null for the
     * side that did not move.
     */
    public interface OnRangeChangeListener {

        void onRangeChanged(Double min, Double max);

        void onRangeUpdated(Double min, Double max, boolean fromInteraction);
    }
}
