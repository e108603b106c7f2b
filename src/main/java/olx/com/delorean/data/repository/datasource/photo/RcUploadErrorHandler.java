/*
 * RxJava function that carries the data of one RC upload: size, start time, document type and
 * side, file path, request body and size limit. On error it forwards these with the throwable to
 * PhotoNetwork.onRcUploadError, which builds the error result or rethrows.
 */
package olx.com.delorean.data.repository.datasource.photo;

import io.reactivex.functions.Function;

import okhttp3.RequestBody;

public final class RcUploadErrorHandler implements Function {
    private final PhotoNetwork photoNetwork;
    private final long size;
    private final double startTime;
    private final String documentType;
    private final String documentSide;
    private final String filePath;
    private final RequestBody requestBody;
    private final int maxSize;

    public RcUploadErrorHandler(PhotoNetwork upload, long size, double startTime, String documentType, String documentSide, String filePath, RequestBody requestBody, int maxSize) {
        this.photoNetwork = upload;
        this.size = size;
        this.startTime = startTime;
        this.documentType = documentType;
        this.documentSide = documentSide;
        this.filePath = filePath;
        this.requestBody = requestBody;
        this.maxSize = maxSize;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // Because Function is used as a raw type, the input is cast to Throwable here;
        // onErrorReturn passes only throwables.
        return this.photoNetwork.onRcUploadError(this.size, this.startTime, this.documentType, this.documentSide, this.filePath, this.requestBody, this.maxSize, (Throwable) o);
    }
}
