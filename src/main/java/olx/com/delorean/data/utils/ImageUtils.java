package olx.com.delorean.data.utils;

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
     * Overwrites the source image in place with the downscaled, upright copy.
     */
    static public void resolveImageRotation(Context context, Uri currentPhotoFile) throws IOException {
        resolveImageRotation(context, currentPhotoFile, currentPhotoFile);
    }

    /**
     * The image is downscaled, then rotated, then re-encoded as JPEG. The 1024 target bounds
     * memory while decoding.
     */
    static public void resolveImageRotation(Context context, Uri sourceImageUri, Uri destinationPath) throws IOException {
        int reqWidth = 1024, reqHeight = 1024;

        /* 1. Check the dimensions of the image without decoding it to memory */
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        /* The inJustDecodeBounds property denotes that we will not store the bitmap in memory:
        Not storing it in memory saves memory */
        InputStream in = context.getContentResolver().openInputStream(sourceImageUri);
        if (in == null) {
            // If the source cannot be opened, it returns silently and nothing is written.
            return;
        }
        BitmapFactory.decodeStream(in, null, options);
        in.close();

        /* 2. Find/Calculate the largest inSampleSize for the image, which will generate the smallest image
        that is larger or equal to the given BitmapFactory options requested width and height */
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        /* 3. Decode the bitmap into memory using the inSampleSize value above */
        options.inJustDecodeBounds = false;
        in = context.getContentResolver().openInputStream(sourceImageUri);
        Bitmap bmp = BitmapFactory.decodeStream(in, null, options);
        if (in != null) {
            in.close();
        }
        if (bmp == null) {
            throw new IOException("Failed to decode image");
        }

        // The EXIF data is read through the content resolver, as a content URI has no file path.
        try (InputStream exifInput = context.getContentResolver().openInputStream(sourceImageUri)) {
            if (exifInput == null) {
                throw new IOException("Failed to open input stream to file");
            }
            bmp = rotateImageIfRequired(bmp, new ExifInterface(exifInput));
        }

        writeImageToDisk(context, bmp, destinationPath);
    }

    /**
     * Example for 4000x3000: the ratios round to 3 and 4, and the smaller one, 3, is used.
     * 12,000,000 / 9 is within the cap of 2,097,152, so the result is 3.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        /* The Raw width & height of the image */
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Taking the smaller ratio means one side can stay above the requested size. The loop
            // below bounds the total pixels instead.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            // we try to set an optimal inSampleSize value, which can be the smallest possible scaling factor that satisfies our constraints as described above
            final float totalPixels = width * height;
            final float totalReqPixelsCap = (reqWidth * reqHeight) * 2;
            while (totalPixels / (inSampleSize * inSampleSize) >
                    totalReqPixelsCap) { //have a cap at a value of 2 times the total requested pixels, i.e. basically double the total requested pixels
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Recycles the input bitmap, so callers must use only the returned one.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegree);

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotatedBitmap;
    }

    public static Bitmap rotateImageIfRequired(Bitmap bitmap, Uri image) throws IOException {
        return rotateImageIfRequired(bitmap, new ExifInterface(image.getPath()));
    }

    private static Bitmap rotateImageIfRequired(Bitmap bitmap, ExifInterface exifInterface) {
        // A missing tag reads as 0 and leaves the bitmap unchanged.
        int orientation = exifInterface.getAttributeInt("Orientation", 0);

        // EXIF orientation values: 6 = rotated 90, 3 = rotated 180, 8 = rotated 270
        switch (orientation) {
            case 6:
                return rotateBitmap(bitmap, 90);
            case 3:
                return rotateBitmap(bitmap, 180);
            case 8:
                return rotateBitmap(bitmap, 270);
            // Other values, including the mirrored orientations, return the bitmap as is.
            default:
                return bitmap;
        }
    }

    /**
     * Mirrors horizontally. The input bitmap is recycled.
     */
    public static Bitmap flipBitmap(Bitmap bitmap) {
        Matrix flip = new Matrix();
        flip.postScale(-1f, 1f);
        Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flip, true);
        bitmap.recycle();
        return flippedBitmap;
    }

    public static void writeImageToDisk(Context context, Bitmap bitmap, Uri imageUri) throws IOException {
        OutputStream stream = context.getContentResolver().openOutputStream(imageUri);
        if (stream == null) {
            throw new IOException("Failed to open output stream to file");
        }
        // JPEG at quality 80. Any alpha channel is not kept in the output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.flush();
        stream.close();
    }
}
