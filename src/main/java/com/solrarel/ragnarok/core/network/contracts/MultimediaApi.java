/*
 * Posts one media file per call as a multipart body, with voice and image on separate paths and
 * each call carrying a request-id header.
 */
package com.solrarel.ragnarok.core.network.contracts;

import com.solrarel.ragnarok.core.network.responses.ImageMessageUploadResponse;
import com.solrarel.ragnarok.core.network.responses.VoiceMessageUploadResponse;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Uploads of chat media; each request id signs its path.
 */
public interface MultimediaApi {

    /**
     * The Part carries no name in its annotation, so the caller's MultipartBody.Part must bring
     * its own form-data name and content type.
     */
    @Multipart
    @POST("service/voice")
    Observable<VoiceMessageUploadResponse> uploadVoiceMessage(@Header("request-id") String requestId, @Part MultipartBody.Part voice);

    @Multipart
    @POST("service/image")
    Observable<ImageMessageUploadResponse> uploadImageFile(@Header("request-id") String requestId, @Part MultipartBody.Part image);
}
