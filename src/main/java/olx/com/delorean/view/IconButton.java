/*
 * Button that draws a bitmap icon to the left of its text and centers icon and text together as
 * one group. readAttributes loads the margin, size and drawable from the IconButton styleable and
 * turns the drawable into a bitmap. onDraw shifts the canvas right by half the icon size plus
 * margin, draws the text, then draws the icon just left of the text. setIcon swaps the bitmap at
 * runtime.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;

import com.norravia.pk.R;

public class IconButton extends AppCompatButton {

    private Bitmap icon;
    private int iconMargin;
    private int iconSize;
    /**
     * Covers the whole bitmap, so it is scaled into an iconSize square when drawn.
     */
    private Rect srcRect;

    private Paint iconPaint;

    public IconButton(Context context) {
        super(context);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IconButton);
        // getIndexCount counts only attributes actually set. Indexes 0, 1 and 2 follow the
        // styleable order: margin, size, drawable.
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int index = ta.getIndex(i);
            switch (index) {
                case 0:
                    iconMargin = ta.getDimensionPixelSize(index, 0);
                    break;
                case 1:
                    iconSize = ta.getDimensionPixelSize(index, 0);
                    break;
                case 2:
                    int iconDrawableId = ta.getResourceId(index, -1);
                    Drawable drawable = AppCompatResources.getDrawable(getContext(), iconDrawableId);
                    icon = drawableToBitmap(drawable);
                    break;
            }
        }
        ta.recycle();

        // Only an icon given in XML creates the paint. drawBitmap accepts a null Paint, so an icon
        // set later by setIcon still draws.
        if (icon != null) {
            iconPaint = new Paint();
            srcRect = new Rect(0, 0, icon.getWidth(), icon.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: iconSize 24 and margin 8 give an offset of 16. Moving the text right by half
        // the icon group's width centers the whole group.
        final int offset = (iconSize + iconMargin) / 2;
        canvas.save();
        canvas.translate(offset, 0); // center translate
        super.onDraw(canvas);
        if (icon != null) {
            float txtWidth = getPaint().measureText(getText() + "");
            // Computed in shifted coordinates. Width 200 and text 60 give 100 - 30 - 24 - 8 = 38,
            // which lands at 54 on screen: icon 54 to 78, then 8 px of margin, then text starting
            // at 86.
            int icoLeft = (int) ((getWidth() / 2.0f) - (txtWidth / 2.0f) - iconSize - iconMargin);
            // Centers the icon square vertically.
            int icoTop = getHeight() / 2 - iconSize / 2;
            Rect dstRect = new Rect(icoLeft, icoTop, icoLeft + iconSize, icoTop + iconSize);
            canvas.drawBitmap(icon, srcRect, dstRect, iconPaint);
        }
        // Undoes the translate, so later drawing is not shifted.
        canvas.restore();
    }

    public void setIcon(int iconId) {
        Drawable ico = AppCompatResources.getDrawable(getContext(), iconId);
        icon = drawableToBitmap(ico);
        srcRect = new Rect(0, 0, icon.getWidth(), icon.getHeight());
        invalidate();
    }

    /**
     * A BitmapDrawable gives back its own bitmap directly. Any other drawable is drawn at its
     * intrinsic size into a new ARGB_8888 bitmap, so that size must be positive, or createBitmap
     * throws.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
