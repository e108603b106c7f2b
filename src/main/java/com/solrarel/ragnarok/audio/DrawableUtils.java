/*
 * Loads vector drawable resources through VectorDrawableCompat, optionally tints them, and either
 * sets them on ImageViews and TextView compound slots or draws them into Bitmaps. Throughout,
 * Resources.ID_NULL, which is 0, means no color or no drawable. The tint argument of most methods
 * is a color resource id, not an ARGB value. tintDrawable instead applies a color filter to a
 * drawable the caller already has.
 */
package com.solrarel.ragnarok.audio;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class DrawableUtils {

    public static void setDrawable(ImageView view, int resId) {
        view.setImageDrawable(getDrawable(view.getContext(), resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return getTintedDrawable(context, resId, Resources.ID_NULL);
    }

    public static void setTintedDrawable(ImageView view, int resId, int color) {
        view.setImageDrawable(getTintedDrawable(view.getContext(), resId, color));
    }

    public static Drawable getTintedDrawable(Context context, int resId, int color) {
        // create returns null when the resource cannot be loaded as a vector, and that null is
        // passed back to the caller.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
        if (color != Resources.ID_NULL && drawable != null) {
            // Mutating first keeps the tint from reaching other drawables loaded from the same
            // resource, which share constant state.
            drawable.mutate();
            // The color is resolved from a resource id without a theme.
            DrawableCompat.setTint(drawable, context.getResources().getColor(color));
        }
        return drawable;
    }

    /**
     * All four slots share one tint color. From API 17, left and right are given as start and end,
     * so they swap in right-to-left layouts.
     */
    public static void setCompoundDrawables(TextView view, int color, int left, int top, int right, int bottom) {
        Drawable leftDrawable = left != Resources.ID_NULL
                ? getTintedDrawable(view.getContext(), left, color)
                : null;
        Drawable topDrawable = top != Resources.ID_NULL
                ? getTintedDrawable(view.getContext(), top, color)
                : null;
        Drawable rightDrawable = right != Resources.ID_NULL
                ? getTintedDrawable(view.getContext(), right, color)
                : null;
        Drawable bottomDrawable = bottom != Resources.ID_NULL
                ? getTintedDrawable(view.getContext(), bottom, color)
                : null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        }
    }

    public static void clearCompoundDrawables(TextView view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Zero ids clear all four slots.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * The resource must load as a vector with a positive intrinsic size; a null drawable or a zero
     * width or height makes this call fail.
     */
    public static Bitmap toBitmap(Context context, int resourceId) {
        Drawable drawable = getDrawable(context, resourceId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole bitmap, so the drawable is drawn at its intrinsic size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void tintDrawable(Context context, Drawable drawable, int colorRes) {
        // Unlike getTintedDrawable, this resolves the color through ContextCompat and uses an
        // SRC_ATOP color filter, which replaces any earlier filter.
        drawable.mutate();
        drawable.setColorFilter(
                ContextCompat.getColor(context, colorRes),
                PorterDuff.Mode.SRC_ATOP);
    }
}
