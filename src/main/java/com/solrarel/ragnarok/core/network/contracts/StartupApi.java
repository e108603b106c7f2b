package com.solrarel.ragnarok.core.network.contracts;

import com.solrarel.ragnarok.core.network.responses.StartupResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The chat's start-up configuration; the request id signs the path.
 */
public interface StartupApi {

    @GET("service/startup")
    Observable<StartupResponse> callStartup(@Header("request-id") String requestId);
}
