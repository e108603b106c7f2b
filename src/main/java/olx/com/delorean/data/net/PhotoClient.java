/*
 * Uploads one file per call as a multipart POST, to a general image endpoint, a KYC image endpoint
 * or an item document endpoint. Each upload is tagged with a screen_source header, and all three
 * decode an ApiDataResponse of UploadedPhoto.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.entity.photo.UploadedPhoto;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PhotoClient {

    @Multipart
    @POST("/api/v2/images")
    Observable<ApiDataResponse<UploadedPhoto>> uploadPhoto(
            @Part MultipartBody.Part image,
            @Header("screen_source") String screenSource);


    @Multipart
    @POST("/api/v1/kyc/images")
    Observable<ApiDataResponse<UploadedPhoto>> uploadKycPhoto(
            @Part MultipartBody.Part image,
            @Header("screen_source") String screenSource
    );

    /**
     * Shares the image uploads' response type even though the part sent here is a document file.
     */
    @Multipart
    @POST("/api/v1/item/document")
    Observable<ApiDataResponse<UploadedPhoto>> uploadRCPhoto(
            @Part MultipartBody.Part file,
            @Header("screen_source") String screenSource
    );

}
