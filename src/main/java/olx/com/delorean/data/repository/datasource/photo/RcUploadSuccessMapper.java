/*
 * RxJava function that maps a successful RC upload response to a result. It hands the captured
 * size, compression times, document type and side, together with the response, to
 * PhotoNetwork.onRcUploadSuccess, which also tracks the upload.
 */
package olx.com.delorean.data.repository.datasource.photo;

import io.reactivex.functions.Function;

import olx.com.delorean.domain.entity.ApiDataResponse;

public final class RcUploadSuccessMapper implements Function {
    private final PhotoNetwork photoNetwork;
    private final long size;
    private final double compressionEndTime;
    private final double compressionStartTime;
    private final String documentType;
    private final String documentSide;

    /**
     * Takes the compression end time before the start time, the same order onRcUploadSuccess
     * expects; swapping them flips the sign of the reported compression time.
     */
    public RcUploadSuccessMapper(PhotoNetwork upload, long size, double compressionEndTime, double compressionStartTime, String documentType, String documentSide) {
        this.photoNetwork = upload;
        this.size = size;
        this.compressionEndTime = compressionEndTime;
        this.compressionStartTime = compressionStartTime;
        this.documentType = documentType;
        this.documentSide = documentSide;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // The input is cast to ApiDataResponse, and any other type makes the cast throw.
        return this.photoNetwork.onRcUploadSuccess(this.size, this.compressionEndTime, this.compressionStartTime, this.documentType, this.documentSide, (ApiDataResponse) o);
    }
}
