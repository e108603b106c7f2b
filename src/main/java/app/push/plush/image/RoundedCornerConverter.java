/*
 * Paints the whole source through a clamped shader into a new ARGB bitmap of the same size, shaped
 * as a rounded rectangle. Corner pixels outside the curve stay transparent, and the source is left
 * as it was.
 */
package app.push.plush.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Rounds the corners of a bitmap by a radius given in dp.
 */
public class RoundedCornerConverter {

    private final float radiusPx;

    public RoundedCornerConverter(Context context, float radiusDp) {
        // dp become pixels once, here: 8 dp at density 2.0 gives 16 px. A later change in display
        // metrics does not alter the radius.
        this.radiusPx = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    public Bitmap convert(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radiusPx, radiusPx, paint);
        return output;
    }
}
