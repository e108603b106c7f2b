/*
 * Declares one Retrofit call that fetches the general configuration as an RxJava Observable.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import olx.com.delorean.data.entity.GeneralConfigurationEntity;

import retrofit2.http.GET;

public interface GeneralConfigurationClient {

    @GET("api/v1/config/general")
    Observable<GeneralConfigurationEntity> getGeneralConfiguration();
}
