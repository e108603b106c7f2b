package olx.com.delorean.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen-size and dp/px conversion helpers that read values from the context's display.
 */
public class DisplayMetricsUtils {

    /**
     * Scales by the logical display density and rounds. For example, density 2.0 turns 10 dp into
     * 20 px.
     */
    public static int dpToPx(final Context context, final int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Inverse of dpToPx with the same density factor. For example, density 2.0 turns 25 px into 13
     * dp after rounding 12.5.
     */
    public static int pxToDp(final Context context, final int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns {width, height} in pixels. A zero in either dimension triggers the next fallback,
     * and zeros can still come back if every source reports them.
     */
    public static int[] getScreenSize(Context context) {
        int[] size = new int[]{0,0};

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point sizeP = new Point();
        display.getSize(sizeP);

        size[0] = sizeP.x;
        size[1] = sizeP.y;

        if(!isValidSize(size)){
            // Backup-1
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);

            size[0] = dm.widthPixels;
            size[1] = dm.heightPixels;
        }

        if(!isValidSize(size)) {
            // Backup-2
            size[0] = display.getWidth();
            size[1] = display.getHeight();
        }

        // We can't provide any better approach
        return size;
    }

    /**
     * A size counts as valid only when both dimensions are non-zero.
     */
    private static boolean isValidSize(int[] size) {
        if(size[0] == 0 || size[1] == 0){
            return false;
        }
        return true;
    }
}
