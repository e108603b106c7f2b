/*
 * RxJava Function that keeps the file size and the compression start and end times of one photo.
 * Applied to the server's ApiDataResponse, it passes them all to PhotoNetwork.onUploadSuccess and
 * returns its result.
 */
package olx.com.delorean.data.repository.datasource.photo;

import io.reactivex.functions.Function;

import olx.com.delorean.domain.entity.ApiDataResponse;

public final class PhotoUploadSuccessMapper implements Function {
    private final PhotoNetwork photoNetwork;
    private final long size;
    private final double compressionEndTime;
    private final double compressionStartTime;

    public PhotoUploadSuccessMapper(PhotoNetwork upload, long size, double compressionEndTime, double compressionStartTime) {
        this.photoNetwork = upload;
        this.size = size;
        this.compressionEndTime = compressionEndTime;
        this.compressionStartTime = compressionStartTime;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // The times are passed end first, then start, the same order in which the constructor
        // takes them.
        return this.photoNetwork.onUploadSuccess(this.size, this.compressionEndTime, this.compressionStartTime, (ApiDataResponse) o);
    }
}
