/*
 * Compresses a local image and uploads it as a multipart part named file through one of three
 * client endpoints: general photos, KYC photos and RC documents. Each upload reads the EXIF
 * rotation, downsamples while decoding, scales so the longer side equals the limit, rotates, then
 * encodes as WEBP. When this yields no body, a result built from an empty string is emitted
 * without any request. Network calls run on a new thread and deliver on the Android main thread.
 * API errors become error results carrying status, path, size and fitted dimensions; other errors
 * are rethrown, and general and RC uploads also report timing and size to tracking.
 */
package olx.com.delorean.data.repository.datasource.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import olx.com.delorean.data.net.PhotoClient;
import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.entity.photo.UploadPhotoResult;
import olx.com.delorean.domain.entity.photo.UploadedPhoto;
import olx.com.delorean.domain.repository.PhotoRepository;

public class PhotoNetwork implements PhotoRepository {

    private final PhotoClient photoClient;
    private final LogService logService;
    private final TrackingService trackingService;

    public PhotoNetwork(PhotoClient photoClient,
                        LogService logService,
                        TrackingService trackingService) {
        this.photoClient = photoClient;
        this.logService = logService;
        this.trackingService = trackingService;
    }

    /**
     * Returns the largest power of two that, dividing half of each side, still leaves both at
     * least reqSize. Example: 4000 by 3000 with reqSize 1000 gives halves 2000 and 1500. At 1 both
     * pass, so it becomes 2; then 1500/2 = 750 fails, so 2 is returned and decoding yields about
     * 2000 by 1500. Images with both sides within reqSize get 1.
     */
    private int calculateInSampleSize(int width, final int height, final int reqSize) {
        int inSampleSize = 1;
        if (height > reqSize || width > reqSize) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqSize
                    && (halfWidth / inSampleSize) >= reqSize) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns null when the path is empty, the bounds can't be read, decoding fails or encoding
     * throws; callers treat null as a failed preparation.
     */
    private RequestBody getCompressedImageRequestBody(String filePath, int maxWidthHeight) {
        int rotation = getRotation(filePath);
        boolean inputFileEmpty = TextUtils.isEmpty(filePath);
        if (inputFileEmpty) {
            return null;
        }
        String extension = getFileExtension(filePath, new File(filePath));
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        final int width = options.outWidth;
        int height = options.outHeight;
        if (height == 0 || width == 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(width, height, maxWidthHeight);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return null;
        }
        int targetWidth;
        int targetHeight;
        // Scales so the longer side equals maxWidthHeight, keeping the aspect ratio with integer
        // division. Example: 4000 by 3000 with 1000 gives 1000 by 750, and a square takes the else
        // branch and becomes 1000 by 1000. The sizes use the original dimensions, not the sampled
        // ones, and an image smaller than the limit is enlarged to it.
        if (width > height) {
            targetWidth = maxWidthHeight;
            targetHeight = height * maxWidthHeight / width;
        } else {
            targetWidth = width * maxWidthHeight / height;
            targetHeight = maxWidthHeight;
        }
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        // Rotation runs after scaling, so a 90 or 270 degree turn swaps the final width and
        // height; for example, 1000 by 750 becomes 750 by 1000.
        final Bitmap finalBitmap = rotatePicture(rotation, scaledBitmap);

        byte[] imageBytes;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The quality-75 WEBP bytes are held in memory and wrapped directly in the request
            // body.
            finalBitmap.compress(Bitmap.CompressFormat.WEBP, 75, baos);
            imageBytes = baos.toByteArray();
            baos.close();
            // Content type comes from the file extension's MIME type, falling back to
            // multipart/form-data when the map has no entry.
            final String contentType = TextUtils.isEmpty(mimeType) ? "multipart/form-data" : mimeType;
            return RequestBody.create(MediaType.parse(contentType), imageBytes);
        } catch (final Throwable t) {
        } finally {
            // Runs on every path out of the try, after the bytes have been copied out, so the
            // final bitmap is released whether encoding succeeded or not.
            finalBitmap.recycle();
        }
        return null;
    }

    /**
     * Prefers the lower-cased extension parsed from the file URI and falls back to plain text
     * parsing of the path when that is empty.
     */
    private String getFileExtension(String filePath, File inputFile) {
        String extension = getFileExtensionFromFileUrl(inputFile);
        if (TextUtils.isEmpty(extension)) {
            extension = getFileExtensionFromFilePath(filePath);

        }
        return extension;
    }

    private String getFileExtensionFromFilePath(String filePath) {
        String extension;
        final int dotIndex = filePath.lastIndexOf(".");
        // Takes the text after the last dot and strips dots, so photo.png gives png and a path
        // without a dot gives an empty string; case is left as is.
        extension = dotIndex < 0 ? "" : filePath.substring(dotIndex);
        extension = extension.replace(".", "");
        return extension;
    }

    private String getFileExtensionFromFileUrl(File inputFile) {
        String extension;
        final String imageUrl = Uri.fromFile(inputFile).toString();
        extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl).toLowerCase();
        return extension;
    }

    /**
     * Maps the three EXIF rotation tags to 90, 180 or 270 degrees; every other orientation,
     * including flips, and an unreadable file give 0.
     */
    private int getRotation(String filePath) {
        int rotation = 0;
        try {
            File imageFile = new File(filePath);
            ExifInterface exif = new ExifInterface(imageFile.getPath());
            int rotationDegree = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (rotationDegree == ExifInterface.ORIENTATION_ROTATE_90) {
                rotation = 90;
            } else if (rotationDegree == ExifInterface.ORIENTATION_ROTATE_180) {
                rotation = 180;
            } else if (rotationDegree == ExifInterface.ORIENTATION_ROTATE_270) {
                rotation = 270;
            }
        } catch (IOException ignore) {
        }
        return rotation;
    }

    /**
     * Returns the same bitmap when degree is 0, otherwise a new rotated copy.
     */
    private Bitmap rotatePicture(final int degree, final Bitmap bitmap) {
        Bitmap rotatedBitmap = bitmap;
        if (degree != 0) {
            final Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, false);
        }
        return rotatedBitmap;
    }

    /**
     * Fills the error's width and height with the size the original image would have when fitted
     * inside a maxWidthHeight square. Nothing is set when the limit or the decoded bounds are not
     * positive.
     */
    private void setImageInfoOnError(UploadPhotoResult.ErrorImageUpload uploadErrorInset, int maxWidthHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uploadErrorInset.getFilePath(), options);
        int width;
        int height;
        if (maxWidthHeight > 0 && options.outWidth > 0 && options.outHeight > 0) {
            final float targetViewWidth = maxWidthHeight;
            final float originalImageWidth = options.outWidth;
            final float targetViewHeight = maxWidthHeight;
            final float originalImageHeight = options.outHeight;
            final float newRatio = targetViewWidth / originalImageWidth;
            final float anotherRatio = targetViewHeight / originalImageHeight;
            // Tries fitting the width first and switches to fitting the height if that overflows.
            // Example: with limit 1000 and a 2000 by 4000 image, ratio 0.5 gives 1000 by 2000,
            // which is too tall, so ratio 0.25 gives 500 by 1000.
            width = (int) Math.floor(newRatio * originalImageWidth);
            height = (int) Math.floor(newRatio * originalImageHeight);
            if (width > maxWidthHeight || height > maxWidthHeight) {
                width = (int) Math.floor(anotherRatio * originalImageWidth);
                height = (int) Math.floor(anotherRatio * originalImageHeight);
            }
            uploadErrorInset.setWidth(width);
            uploadErrorInset.setHeight(height);
        }
    }

    private Observable<UploadPhotoResult> uploadPhotoWithMaxSize(String filePath, int maxWidthHeight, String uuid) {
        File file = new File(filePath);
        // s and t1 bracket compression: their difference is later reported as compression time,
        // and s also starts the total elapsed time.
        double s = System.currentTimeMillis();
        RequestBody requestBody = getCompressedImageRequestBody(filePath, maxWidthHeight);
        double t1 = System.currentTimeMillis();
        logService.log(filePath);
        if (requestBody == null) {
            // Emits a result built from an empty string instead of uploading when the body could
            // not be prepared.
            return Observable.create(t -> t.onNext(new UploadPhotoResult("")));
        }
        MultipartBody.Part body;
        long size = -1L;
        try {
            // size stays -1 if the length cannot be read; it is only used for tracking and for the
            // handlers.
            size = requestBody.contentLength();
        } catch (IOException | NullPointerException ignore) {
        }
        body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Effectively final copies let the values be captured by the mapper and error handler.
        long finalSize = size;
        double t0 = s;
        double t2 = t1;
        // The request is made on a new thread, and mapping, tracking and error conversion then run
        // on the main thread.
        return photoClient.uploadPhoto(body, uuid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new PhotoUploadSuccessMapper(this, finalSize, t2, t0))
                .onErrorReturn(new PhotoUploadErrorHandler(this, finalSize, t0, filePath, requestBody, maxWidthHeight));
    }

    @Override
    public Observable<UploadPhotoResult> uploadKycPhoto(String filePath, int maxWidthHeight, String uuid) {

        File file = new File(filePath);
        // Timestamps and length are read and discarded here; unlike the other uploads, KYC uploads
        // report nothing to tracking.
        System.currentTimeMillis();
        RequestBody requestBody = getCompressedImageRequestBody(filePath, maxWidthHeight);
        System.currentTimeMillis();
        logService.log(filePath);
        if (requestBody == null) {
            return Observable.create(t -> t.onNext(new UploadPhotoResult("")));
        }
        MultipartBody.Part body;
        try {
            requestBody.contentLength();
        } catch (IOException | NullPointerException ignore) {
        }
        body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return photoClient.uploadKycPhoto(body, uuid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    return new UploadPhotoResult(response.getData());
                })
                .onErrorReturn(t -> {
                    // Only API exceptions become error results; anything else is rethrown, so the
                    // stream ends with an error instead of a result.
                    if (!(t instanceof PanameraApiException)) {
                        throw ((Exception) t);
                    }
                    PanameraApiException e = ((PanameraApiException) t);
                    UploadPhotoResult error = new UploadPhotoResult(e.getDetail());
                    error.getErrorDetails().setErrorCode(e.getStatus());
                    error.getErrorDetails().setFilePath(filePath);
                    error.getErrorDetails().setSize(requestBody.contentLength());
                    setImageInfoOnError(error.getErrorDetails(), maxWidthHeight);
                    return error;
                });
    }

    @Override
    public Observable<UploadPhotoResult> uploadPhoto(String inputFilePath, int maxWidthHeight, String uuid) {
        return uploadPhotoWithMaxSize(inputFilePath, maxWidthHeight, uuid);
    }

    @Override
    public Observable<UploadPhotoResult> uploadRcPhoto(String filePath, int maxWidthHeight, String rcNumber, String documentType, String documentSide) {
        File file = new File(filePath);
        double s = System.currentTimeMillis();
        RequestBody requestBody = getCompressedImageRequestBody(filePath, maxWidthHeight);
        double t1 = System.currentTimeMillis();
        logService.log(filePath);
        if (requestBody == null) {
            return Observable.create(t -> t.onNext(new UploadPhotoResult("")));
        }
        MultipartBody.Part body;
        long size = -1L;
        try {
            size = requestBody.contentLength();
        } catch (IOException | NullPointerException ignore) {
        }
        body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        long finalSize = size;
        double t0 = s;
        double t2 = t1;
        return photoClient.uploadRCPhoto(body, rcNumber)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new RcUploadSuccessMapper(this, finalSize, t2, t0, documentType, documentSide))
                .onErrorReturn(new RcUploadErrorHandler(this, finalSize, t0, documentType, documentSide, filePath, requestBody, maxWidthHeight));
    }

    /**
     * Public so RcUploadSuccessMapper can call it. Reports size, compression time (t1 minus t0)
     * and total time from t0 to now, then wraps the response data, which must be an UploadedPhoto
     * or the cast throws.
     */
    public UploadPhotoResult onRcUploadSuccess(long size, double t1, double t0, String documentType, String documentSide, ApiDataResponse response) throws Exception {
        trackingService.uploadRCPhoto(size, t1 - t0, (double) System.currentTimeMillis() - t0, documentType, documentSide);
        return new UploadPhotoResult(((UploadedPhoto) response.getData()));
    }

    public UploadPhotoResult onRcUploadError(long size, double t0, String documentType, String documentSide, String filePath, RequestBody requestBody, int maxWidthHeight, Throwable throwable) throws Exception {
        // Tracking runs before the type check, so every failure is reported, including ones that
        // are then rethrown.
        trackingService.uploadRCError(size, (double) System.currentTimeMillis() - t0, documentType, documentSide);
        if (!(throwable instanceof PanameraApiException)) {
            throw ((Exception) throwable);
        }
        PanameraApiException e = ((PanameraApiException) throwable);
        UploadPhotoResult error = new UploadPhotoResult(e.getDetail());
        error.getErrorDetails().setErrorCode(e.getStatus());
        error.getErrorDetails().setFilePath(filePath);
        error.getErrorDetails().setSize(requestBody.contentLength());
        setImageInfoOnError(error.getErrorDetails(), maxWidthHeight);
        return error;
    }

    /**
     * Same as onRcUploadSuccess but without the document fields; reached through
     * PhotoUploadSuccessMapper from uploadPhotoWithMaxSize.
     */
    public UploadPhotoResult onUploadSuccess(long size, double t1, double t0, ApiDataResponse response) throws Exception {
        trackingService.uploadPhoto(size, t1 - t0, (double) System.currentTimeMillis() - t0);
        return new UploadPhotoResult(((UploadedPhoto) response.getData()));
    }

    /**
     * Error handler for general uploads: tracks size and elapsed time, then builds the same error
     * result as onRcUploadError.
     */
    public UploadPhotoResult onUploadError(long size, double t0, String filePath, RequestBody requestBody, int maxWidthHeight, Throwable throwable) throws Exception {
        trackingService.uploadError(size, (double) System.currentTimeMillis() - t0);
        if (!(throwable instanceof PanameraApiException)) {
            throw ((Exception) throwable);
        }
        PanameraApiException e = ((PanameraApiException) throwable);
        UploadPhotoResult error = new UploadPhotoResult(e.getDetail());
        error.getErrorDetails().setErrorCode(e.getStatus());
        error.getErrorDetails().setFilePath(filePath);
        error.getErrorDetails().setSize(requestBody.contentLength());
        setImageInfoOnError(error.getErrorDetails(), maxWidthHeight);
        return error;
    }
}
