package com.solrarel.ragnarok.data.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * Expects options already filled by a bounds-only decode. Returns 1 when the image fits both
     * limits. Example: 4000x3000 against 1024x1024 gives ratios 4 and 3, so 3 is picked.
     * 12,000,000 / 9 is about 1,333,333 pixels, which is under the cap of 2,097,152, so the result
     * stays 3.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Calculate the rounded ratios of the raw dimensions to the required ones.
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as in sample size.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;

            // This offers some additional logic in case there is a lot of extra memory left,
            // and makes sure that the final image size is less than twice the required memory.
            final float totalPixels = width * height;
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // The loop keeps the sampled pixel count at or below twice the requested area.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }

        }

        return inSampleSize;
    }

    public static void resolveImageRotation(Context context, Uri uri) throws IOException {
        resolveImageRotation(context, uri, uri);
    }

    /**
     * Decodes the source downsampled toward 1024x1024, applies the EXIF rotation, and writes a
     * JPEG to the target. Source and target may be the same URI.
     */
    public static void resolveImageRotation(Context context, Uri sourceContentUri, Uri targetContentUri) throws IOException {
        // These options can be used to to get the basic Dimension and MIME type info from the Image file/stream
        BitmapFactory.Options dimensionOptions = new BitmapFactory.Options();
        dimensionOptions.inJustDecodeBounds = true;

        InputStream input = context.getContentResolver().openInputStream(sourceContentUri);

        // If the source cannot be opened, nothing is written.
        if (input == null) {
            return;
        }

        // The bounds-only decode reads no pixels. The stream is consumed here, so it is opened a
        // second time for the real decode.
        BitmapFactory.decodeStream(input, null, dimensionOptions);
        input.close();

        // These options are used when finally loading the scaled image to memory
        BitmapFactory.Options loadOptions = new BitmapFactory.Options();
        loadOptions.inSampleSize = calculateInSampleSize(dimensionOptions, 1024, 1024);
        loadOptions.inJustDecodeBounds = false;

        InputStream inputStream = context.getContentResolver().openInputStream(sourceContentUri);
        Bitmap tempBitmap = BitmapFactory.decodeStream(inputStream, null, loadOptions);
        if (inputStream != null) {
            inputStream.close();
        }
        if (tempBitmap == null) {
            throw new IOException("Failed to decode image");
        }

        Bitmap result = rotateImageIfRequired(context, tempBitmap, sourceContentUri);

        // The target is always written as JPEG at quality 80, whatever the source format was.
        writeImageToDisk(context, result, targetContentUri);
    }

    private static Bitmap rotateImageIfRequired(Context context, Bitmap bitmap, Uri imageUri) throws IOException {
        int orientation;
        try (InputStream exifInput = context.getContentResolver().openInputStream(imageUri)) {
            if (exifInput == null) {
                throw new IOException("Failed to open input stream to file");
            }
            ExifInterface exifReader = new ExifInterface(exifInput);
            // A missing tag reads as 0, which leaves the bitmap unrotated.
            orientation = exifReader.getAttributeInt("Orientation", 0);
        }
        // EXIF orientation: 3 = rotated 180, 6 = rotated 90, 8 = rotated 270
        switch (orientation) {
            case 3:
                return rotateBitmap(bitmap, 180);

            case 6:
                return rotateBitmap(bitmap, 90);

            case 8:
                return rotateBitmap(bitmap, 270);

            default:
                return bitmap;
        }
    }

    /**
     * Returns a new bitmap and recycles the one passed in, so callers must use only the returned
     * one.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotatedBitmap;
    }

    /**
     * Throws IOException when no output stream can be opened, rather than skipping the write
     * silently.
     */
    private static void writeImageToDisk(Context context, Bitmap image, Uri contentUri) throws IOException {
        OutputStream outputStream = context.getContentResolver().openOutputStream(contentUri);
        if (outputStream != null) {
            image.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.close();
        } else {
            throw new IOException("Failed to open output stream to file");
        }
    }
}
