/*
 * Loads drawable resources through VectorDrawableCompat, optionally tinting them with a color
 * resource. The helpers put the result on an ImageView or on the four compound sides of a
 * TextView, or render one drawable into a new bitmap. Every helper goes through getTintedDrawable,
 * where a color of 0 means no tint.
 */
package olx.com.delorean.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.DrawableCompat;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class DrawableUtils {

    public static void setImageFromResource(ImageView view, @DrawableRes int resourceId) {
        Drawable drawable = getDrawable(view.getContext(), resourceId);

        view.setImageDrawable(drawable);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int resourceId) {
        // Passing 0 as the color skips tinting.
        return getTintedDrawable(context, resourceId, 0);
    }

    public static void setTintedImage(ImageView view, @DrawableRes int resourceId, @ColorRes int colorRes) {
        Drawable drawable = getTintedDrawable(view.getContext(), resourceId, colorRes);

        view.setImageDrawable(drawable);
    }

    public static Drawable getTintedDrawable(Context context, @DrawableRes int resourceId, @ColorRes int colorRes) {
        Drawable drawable = VectorDrawableCompat.create(context.getResources(), resourceId, context.getTheme());
        // create can return null; in that case tinting is skipped and the null goes back to the
        // caller.
        if (colorRes != 0 && drawable != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            drawable.mutate();
            DrawableCompat.setTint(drawable, context.getResources().getColor(colorRes));
        }

        return drawable;
    }

    /**
     * A side whose id is 0 gets null and stays empty; the one color applies to all four sides.
     */
    public static void setCompoundDrawablesFromRes(TextView textView, @ColorRes int colorRes, @DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bot) {
        final Drawable startD = start != 0 ? getTintedDrawable(textView.getContext(), start, colorRes) : null;
        final Drawable topD = top != 0 ? getTintedDrawable(textView.getContext(), top, colorRes) : null;
        final Drawable endD = end != 0 ? getTintedDrawable(textView.getContext(), end, colorRes) : null;
        final Drawable botD = bot != 0 ? getTintedDrawable(textView.getContext(), bot, colorRes) : null;

        // Relative start and end follow the layout direction, so they swap in right-to-left
        // layouts. Below API 17, start and end map to left and right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(startD, topD, endD, botD);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(startD, topD, endD, botD);
        }
    }

    public static Bitmap drawableToBitmap(Context context, @DrawableRes int drawableResId) {
        Drawable drawable = getDrawable(context, drawableResId);

        if (Build.VERSION.SDK_INT < 21) {
            // Before API 21, drawing is routed through DrawableCompat's wrapper.
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        // The bitmap takes the drawable's intrinsic size, so the resource needs a positive width
        // and height; the bounds are then set to fill the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
