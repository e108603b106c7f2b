package plush.util;

import android.graphics.Color;

/**
 * Colour helpers of the push library.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The colour with its alpha set to the given fraction (0 transparent, 1 opaque).
     */
    public static int withAlpha(int color, float alpha) {
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }
}
