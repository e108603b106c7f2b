/*
 * A TextView whose constructors all end in the three-argument form, so FontHelper.applyFont
 * receives the view, its XML attributes and the textViewStyle default once TextView has finished
 * its own setup.
 */
package pl.velvolin.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import pl.velvolin.helpers.FontHelper;

/**
 * Updates font for TextView created from xml with specified font
 */
public class TypefaceTextView extends TextView {

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontHelper.applyFont(this, context, attrs, defStyle);
    }

    /**
     * Passes the four drawables straight to TextView unchanged.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
