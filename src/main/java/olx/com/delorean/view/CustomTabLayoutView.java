/*
 * Tab layout that sets a minimum width for scrollable tabs: one screen dimension divided by
 * dividerFactor, with a floor of 128 dp. The result is written into TabLayout's private
 * scrollableTabMinWidth field by reflection. setDividerFactor must be given a nonzero value before
 * updateScrollableTabMinWidth runs.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import olx.com.delorean.utils.DisplayMetricsUtils;

public class CustomTabLayoutView extends TabLayout {

    /**
     * Picks element 0 of the array returned by DisplayMetricsUtils.getScreenSize.
     */
    private int screenDimensionIndex = 0;
    private int dividerFactor = 0;
    private int minTabWidthDp = 128;

    public CustomTabLayoutView(Context context) {
        super(context);
    }

    public CustomTabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateScrollableTabMinWidth() {
        // Example: a dimension of 1080 px with factor 4 gives 270 px. If 128 dp converts to 384
        // px, the 384 px floor is used instead.
        int minWidth = DisplayMetricsUtils.getScreenSize(getContext())[screenDimensionIndex]/dividerFactor;
        if(minWidth < DisplayMetricsUtils.dpToPx(getContext(), minTabWidthDp)) {
            minWidth = DisplayMetricsUtils.dpToPx(getContext(), minTabWidthDp);
        }

        // If the field is absent or cannot be set, the stack trace is printed and TabLayout keeps
        // its own minimum.
        try {
            Field field = TabLayout.class.getDeclaredField("scrollableTabMinWidth");
            field.setAccessible(true);
            field.set(this, minWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setDividerFactor(int dividerFactor) {
        this.dividerFactor = dividerFactor;
    }
}
