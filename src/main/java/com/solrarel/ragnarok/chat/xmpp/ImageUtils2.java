/*
 * Prepares an image file for upload as an OkHttp RequestBody. buildImageBody decodes the file,
 * shrinks it with scaleBitmap to fit a square of the given size and re-encodes it as JPEG at
 * quality 75. It then tries copyExifData to restore the Exif block from the original file. A file
 * that cannot be decoded is sent as raw file content instead. An empty media type falls back to
 * multipart/form-data in both branches.
 */
package com.solrarel.ragnarok.chat.xmpp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.sanselan.ImageReadException;
import org.apache.sanselan.ImageWriteException;
import org.apache.sanselan.Sanselan;
import org.apache.sanselan.common.IImageMetadata;
import org.apache.sanselan.formats.jpeg.JpegImageMetadata;
import org.apache.sanselan.formats.jpeg.exifRewrite.ExifRewriter;
import org.apache.sanselan.formats.tiff.TiffImageMetadata;
import org.apache.sanselan.formats.tiff.write.TiffOutputSet;

public class ImageUtils2 {

    /**
     * imageMaxDimen bounds both width and height. If copying the Exif data fails, the failure is
     * logged and the scaled JPEG is sent without it.
     */
    static public RequestBody buildImageBody(String path, int imageMaxDimen, String mediaType) {

        // Scale down image to max dimension
        BitmapFactory.Options optionsexif = new BitmapFactory.Options();
        optionsexif.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Null means the file could not be decoded as an image, which selects the raw-file branch
        // below.
        Bitmap preScaledbitmap = BitmapFactory.decodeFile(path, optionsexif);

        RequestBody requestImage;

        if (preScaledbitmap != null) {

            final Bitmap bitmap = scaleBitmap(preScaledbitmap, imageMaxDimen, imageMaxDimen);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // PNG ignores the last parameter
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
            byte[] jpegAsBytes = baos.toByteArray();
            // The encoded bytes are already in jpegAsBytes, so the scaled bitmap must not be
            // touched after this call.
            bitmap.recycle();

            // For JPEG, we want to copy the original Exif metadata (our scaled JPEG will have lost it)
            try {
                // baos is passed only so copyExifData can flush and close it. The result is a new
                // array, or the same array when there is nothing to copy.
                jpegAsBytes = copyExifData(baos, jpegAsBytes, path);
            } catch (ImageWriteException imageWriteException) {
                ChatLog.debug("NetworkCommunicationService: uploadPhoto ImageWriteException copying exif data");
            } catch (IOException ioException) {
                ChatLog.debug("NetworkCommunicationService: uploadPhoto IOException copying exif data");
            } catch (ImageReadException imageReadException) {
                ChatLog.debug("NetworkCommunicationService: uploadPhoto ImageReadException copying exif data");
            }

            requestImage = RequestBody.create(
                    MediaType.parse(TextUtils.isEmpty(mediaType) ? "multipart/form-data" : mediaType),
                    jpegAsBytes
            );

        } else {
            requestImage = RequestBody.create(
                    MediaType.parse(TextUtils.isEmpty(mediaType) ? "multipart/form-data" : mediaType),
                    new File(path)
            );
        }
        return requestImage;
    }

    static public Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {

        // Returns the bitmap unchanged when maxWidth is zero or less and either maxHeight is also
        // zero or less or the bitmap is null.
        if (maxWidth <= 0 && (maxHeight <= 0 || bitmap == null))
            return bitmap;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float outerWidth = maxWidth;
        float widthScale = outerWidth / width;

        float outerHeight = maxHeight;
        float outerHeightScale = outerHeight / height;

        // The width ratio is tried first. For example, 4000x3000 into a 1024 box: ratio 0.256
        // gives 1024x768, which fits. A ratio above 1 enlarges small images.
        int scaledWidth = (int) (Math.floor(width * widthScale));
        int scaledHeight = (int) (Math.floor(height * widthScale));

        // if scaling by the width ratio makes either side too large, scale by the height ratio instead
        if (scaledWidth > maxWidth || scaledHeight > maxHeight) {
            // Example: 3000x4000 into a 1024 box. The width ratio gives 1024x1365, which is too
            // tall, so the height ratio 0.256 gives 768x1024.
            scaledWidth = (int) (Math.floor(width * outerHeightScale));
            scaledHeight = (int) (Math.floor(height * outerHeightScale));
        }

        // The final true turns on filtering, which gives smoother results when resizing.
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    // Copies Exif data from JPEG at path, and returns JPEG with that Exif data in an array of bytes
    static public byte[] copyExifData(ByteArrayOutputStream baos, byte[] jpegAsBytes,
                                      String sourcePath)
            throws ImageWriteException, IOException, ImageReadException {

        // Metadata is read from the original file on disk.
        IImageMetadata metadata = Sanselan.getMetadata(new File(sourcePath));
        try {
            JpegImageMetadata jpegMetadata = (JpegImageMetadata) metadata;
            TiffImageMetadata exif;
            TiffOutputSet outputSet;

            // When the source has no Exif block, outputSet stays null and the input bytes are
            // returned as given.
            if (jpegMetadata != null && (exif = jpegMetadata.getExif()) != null) {
                outputSet = exif.getOutputSet();
            } else {
                outputSet = null;
            }

            if (outputSet != null) {
                // The caller's stream is flushed and closed only on this path, where Exif is
                // actually copied.
                baos.flush();
                baos.close();

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // A lossless rewrite inserts the Exif segment into the encoded JPEG without
                // re-encoding the pixels.
                new ExifRewriter().updateExifMetadataLossless(jpegAsBytes, byteArrayOutputStream, outputSet);
                jpegAsBytes = byteArrayOutputStream.toByteArray();
            }
        } catch (ClassCastException classCastException) {
            // not JPEG metadata; keep the bytes as they are
        }

        return jpegAsBytes;
    }
}
