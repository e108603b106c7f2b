/*
 * Posts a report about an ad or a user. Response<Void> gives the caller the status code and
 * headers, and the body is never decoded.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import olx.com.delorean.data.entity.report.ReportRequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReportClient {

    @POST("api/v1/items/{adId}/report")
    Observable<Response<Void>> reportAd(@Path("adId") String adId,
                               @Body ReportRequestBody request);

    @POST("api/v1/users/{userId}/report")
    Observable<Response<Void>> reportUser(@Path("userId") String userId,
                                 @Body ReportRequestBody request);
}
