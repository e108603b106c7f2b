/*
 * RxJava Function that carries the details of one photo upload. When applied to the upload's
 * error, it hands those details and that Throwable to PhotoNetwork.onUploadError and returns
 * whatever that produces.
 */
package olx.com.delorean.data.repository.datasource.photo;

import io.reactivex.functions.Function;

import okhttp3.RequestBody;

public final class PhotoUploadErrorHandler implements Function {
    private final PhotoNetwork photoNetwork;
    private final long size;
    private final double startTime;
    private final String filePath;
    private final RequestBody requestBody;
    private final int maxSize;

    public PhotoUploadErrorHandler(PhotoNetwork upload, long size, double startTime, String filePath, RequestBody requestBody, int maxSize) {
        this.photoNetwork = upload;
        this.size = size;
        this.startTime = startTime;
        this.filePath = filePath;
        this.requestBody = requestBody;
        this.maxSize = maxSize;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // The input is cast to Throwable, so any other input fails here with a ClassCastException.
        return this.photoNetwork.onUploadError(this.size, this.startTime, this.filePath, this.requestBody, this.maxSize, (Throwable) o);
    }
}
