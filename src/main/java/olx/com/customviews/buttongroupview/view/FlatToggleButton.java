/*
 * A two-state button made of an inflated label inside a LinearLayoutCompat, with text color and
 * background taken from two style resources. setActive(true) calls deactivate(), which sets
 * activated to false and applies the values read from ButtonGroupButtonActiveStyle.
 * setActive(false) calls activate(), which sets activated to true and applies the values read from
 * ButtonGroupButtonNonActiveStyle. init inflates the layout and finds the label before any state
 * call, because both state methods write to the label.
 */
package olx.com.customviews.buttongroupview.view;

import olx.com.customviews.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.bindings.ViewIds;

public class FlatToggleButton extends LinearLayoutCompat {

    /**
     * Starting values only; loadStyles replaces all four during construction.
     */
    private int inactiveTextColor = Color.RED;
    private int activeTextColor = Color.GREEN;
    private Drawable activeBackground = null;
    private Drawable inactiveBackground = null;
    private TextView label;

    public FlatToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlatToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FlatToggleButton(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        ViewGroup.inflate(context, R.layout.multi_selectable_button, this);
        label = findViewById(ViewIds.button_text);
        activate();
        loadStyles();
    }

    // Reads text color and background from the active and non-active styles.
    private void loadStyles() {
        // Order matters: index 0 of each TypedArray is the text color and index 1 is the
        // background.
        int[] attrs = {
                android.R.attr.textColor,
                android.R.attr.background
        };

        TypedArray a = getContext().obtainStyledAttributes(R.style.ButtonGroupButtonActiveStyle,
                attrs);
        // Falls back to black if the style has no text color. A missing background gives null,
        // which clears the background when applied.
        activeTextColor = a.getColor(0, Color.BLACK);
        activeBackground = a.getDrawable(1);

        // The array must not be read after recycle, so the second style gets a new one.
        a.recycle();

        a = getContext().obtainStyledAttributes(R.style.ButtonGroupButtonNonActiveStyle, attrs);
        inactiveTextColor = a.getColor(0, Color.BLACK);
        inactiveBackground = a.getDrawable(1);
        a.recycle();
    }

    private void setCompatibilityBackground(Drawable drawable) {
        setBackground(drawable);
    }

    public void deactivate() {
        setActivated(false);
        label.setTextColor(activeTextColor);
        setCompatibilityBackground(activeBackground);
    }

    public void activate() {
        setActivated(true);
        label.setTextColor(inactiveTextColor);
        setCompatibilityBackground(inactiveBackground);
    }

    public void setActive(boolean active) {
        if (active) {
            deactivate();
        } else {
            activate();
        }
    }

    public void setText(String text) {
        label.setText(text);
    }
}
