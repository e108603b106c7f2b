/*
 * Reads and writes a user's notification preferences at one resource path built from brand,
 * country code and user id. The caller supplies the Authorization header value on each call.
 */
package olx.com.delorean.data.net;

import io.reactivex.Single;
import io.reactivex.Completable;

import olx.com.delorean.data.entity.notificationpreference.NotificationPreferencesEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface NotificationPreferencesClient {

    @GET("/api/v2/preferences/{brand}/{countryCode}/{userId}")
    Single<NotificationPreferencesEntity> getNotificationPreferences(@Header("Authorization") String authorization,
                                                                 @Path("brand") String brand,
                                                                 @Path("countryCode") String countryCode,
                                                                 @Path("userId") String userId);
    /**
     * Sends the whole entity as the body to the same path the GET reads. The Completable only
     * signals success or failure and carries no returned data.
     */
    @PUT("/api/v2/preferences/{brand}/{countryCode}/{userId}")
    Completable updateNotificationPreferences(@Header("Authorization") String authorization,
                                    @Path("brand") String brand,
                                    @Path("countryCode") String countryCode,
                                    @Path("userId") String userId,
                                    @Body NotificationPreferencesEntity request);

}
