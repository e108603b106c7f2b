/*
 * Draws the source through a clamped shader into a new square ARGB bitmap; the source is left as
 * it was, and pixels outside the circle stay transparent.
 */
package app.push.plush.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Crops a bitmap to the largest circle centred in it.
 */
public class RoundedBitmapConverter {

    public Bitmap convert(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        Canvas canvas = new Canvas(output);
        // Moves the source's centre onto the output's centre. A 200×100 source gives size 100 and
        // an x shift of -50, so source columns 50 to 150 fill the output.
        canvas.translate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        float radius = size / 2f;
        canvas.drawCircle(source.getWidth() / 2f, source.getHeight() / 2f, radius, paint);
        return output;
    }
}
