/*
 * Draws one piece of text in a given color at the center of its bounds, and reports the measured
 * text size as its intrinsic width and height.
 */
package olx.com.delorean.view.posting;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {
    private Paint paint;
    private CharSequence text;
    private int textWidth;
    private int textHeight;

    public TextDrawable(CharSequence text, int color) {
        this.text = text;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        // Paint text size is in pixels, so 38 does not scale with screen density.
        paint.setTextSize(38f);
        paint.setFlags(paint.getFlags()|Paint.FAKE_BOLD_TEXT_FLAG|Paint.UNDERLINE_TEXT_FLAG);
        // Adding 0.5 before truncating rounds to the nearest pixel: 57.4 becomes 57 and 57.6
        // becomes 58.
        this.textWidth = (int)(paint.measureText(text, 0, text.length()) + 0.5); // round
        this.textHeight = paint.getFontMetricsInt(null);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // With Align.CENTER the text centers on centerX, but centerY is the baseline, so the
        // glyphs sit mostly above the vertical middle.
        canvas.drawText(text, 0, text.length(), bounds.centerX(), bounds.centerY(), paint);

    }

    @Override
    public int getIntrinsicHeight() {
        return textHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return textWidth;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
