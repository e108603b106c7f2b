/*
 * Draws a contact's placeholder picture onto a square bitmap: a circle filling the square, with
 * the name's first letter centred on it in white. The circle colour is taken from a fixed table by
 * the name's hash, so the same name always gets the same colour.
 */
package pl.velvolin.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The picture of a contact without a photo: the first letter of the name on a coloured circle,
 * the colour chosen by the name.
 */
public class ContactImageHelper {

    /**
     * Six colours, indexed by the name's hash modulo the table length.
     */
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, 0xFF00897B};

    public static Drawable createContactImage(Context context, String name, int width, int height) {
        // The smaller side is used, e.g. 100 x 60 gives 60; a non-positive side falls back to
        // 40dp.
        int size = Math.max(1, Math.min(width, height) > 0 ? Math.min(width, height) : (int) DisplayUtils.dpToPx(40, context));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        // String.valueOf turns a null name into "null", so every null name shares one colour.
        circle.setColor(COLORS[Math.abs(String.valueOf(name).hashCode()) % COLORS.length]);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circle);
        Paint letter = new Paint(Paint.ANTI_ALIAS_FLAG);
        letter.setColor(Color.WHITE);
        // Text height is half the side, e.g. 30 for a side of 60.
        letter.setTextSize(size / 2f);
        letter.setTextAlign(Paint.Align.CENTER);
        // A null, empty or blank name shows "?"; otherwise the first character after trimming,
        // upper-cased.
        String initial = TextUtils.isEmpty(name) || name.trim().isEmpty() ? "?" : name.trim().substring(0, 1).toUpperCase(Locale.getDefault());
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the glyph vertically.
        canvas.drawText(initial, size / 2f, size / 2f - (letter.descent() + letter.ascent()) / 2f, letter);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
