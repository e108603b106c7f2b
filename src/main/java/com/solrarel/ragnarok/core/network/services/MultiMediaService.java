/*
 * Uploads voice and image messages as multipart parts through a MultimediaApi that Retrofit
 * creates in the constructor. Each upload is paired with the request id fixed at construction for
 * its media type.
 */
package com.solrarel.ragnarok.core.network.services;

import com.solrarel.ragnarok.core.network.contracts.MultimediaApi;
import com.solrarel.ragnarok.core.network.responses.ImageMessageUploadResponse;
import com.solrarel.ragnarok.core.network.responses.VoiceMessageUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

public class MultiMediaService {
    private MultimediaApi multimediaApi;
    private String voiceRequestId;
    private String imageRequestId;

    public MultiMediaService(Retrofit retrofit, String voiceRequestId, String imageRequestId) {
        // The Retrofit-created implementation is built once per service and shared by both upload
        // methods.
        multimediaApi = retrofit.create(MultimediaApi.class);
        this.voiceRequestId = voiceRequestId;
        this.imageRequestId = imageRequestId;
    }

    /**
     * Always sends voiceRequestId, and uploadImageMessage always sends imageRequestId; the two are
     * never swapped per call.
     */
    public Observable<VoiceMessageUploadResponse> uploadVoiceMessage(MultipartBody.Part bytes) {
        return multimediaApi.uploadVoiceMessage(voiceRequestId, bytes);
    }

    public Observable<ImageMessageUploadResponse> uploadImageMessage(MultipartBody.Part bytes) {
        return multimediaApi.uploadImageFile(imageRequestId, bytes);
    }
}
