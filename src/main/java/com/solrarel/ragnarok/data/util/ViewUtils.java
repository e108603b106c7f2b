/*
 * Static helpers for view sizing. They convert between pixels and density-independent pixels, read
 * a dimension resource that may be declared as a plain integer, create a popup menu, and find the
 * screen size. The screen size is returned as a two-element array indexed by WIDTH_INDEX and
 * HEIGHT_INDEX.
 */
package com.solrarel.ragnarok.data.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;

public class ViewUtils {

    public static final int WIDTH_INDEX = 0;
    public static final int HEIGHT_INDEX = 1;

    public static int pxToDp(Context context, int pixels) {
        // Scale is the logical display density. Example: density 2.0, so 100 px becomes 50
        // dp.
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest whole dp. Example: 101 px at density 2.0 gives 50.5, which rounds
        // to 51.
        return Math.round(pixels / scale);
    }

    public static int dpToPx(Context context, int dp) {
        // Inverse of pxToDp. Example: 24 dp at density 3.0 gives 72 px.
        float px = dp * context.getResources().getDisplayMetrics().density;
        return Math.round(px);
    }

    public static int getDimensionPixelSize(Context context, int resourceId) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so the type checked below belongs to the final value.
        context.getResources().getValue(resourceId, typedValue, true);
        // A decimal integer resource is returned unchanged. Any other type is read as a dimension
        // and converted to whole pixels for the current density.
        if (typedValue.type == TypedValue.TYPE_INT_DEC) {
            return context.getResources().getInteger(resourceId);
        } else {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
    }

    public static PopupMenu getPopUpMenu(Context context, View view) {
        return new PopupMenu(context, view);
    }

    /**
     * Three sources are tried in order. A later one is used only while width or height is still 0,
     * and the last one's values are returned even if they are 0.
     */
    public static int[] getScreenSize(Context context) {
        int[] sizePixels = new int[]{0, 0};

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // getSize reports the usable display area, which can leave out system decorations such as
        // the navigation bar.
        display.getSize(size);
        sizePixels[WIDTH_INDEX] = size.x;
        sizePixels[HEIGHT_INDEX] = size.y;

        if (!isScreenSizeRetrieved(sizePixels)) {
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            sizePixels[WIDTH_INDEX] = dm.widthPixels;
            sizePixels[HEIGHT_INDEX] = dm.heightPixels;
        }

        if (!isScreenSizeRetrieved(sizePixels)) {
            sizePixels[WIDTH_INDEX] = display.getWidth();
            sizePixels[HEIGHT_INDEX] = display.getHeight();
        }

        return sizePixels;
    }

    private static boolean isScreenSizeRetrieved(int[] sizePixels) {
        return (sizePixels[WIDTH_INDEX] != 0) && (sizePixels[HEIGHT_INDEX] != 0);
    }

}
