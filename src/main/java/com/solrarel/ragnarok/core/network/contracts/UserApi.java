/*
 * Sets user details, and reads and writes preferences as one UserPreferences object on the same
 * path.
 */
package com.solrarel.ragnarok.core.network.contracts;

import com.solrarel.ragnarok.core.network.responses.UserPreferences;
import com.solrarel.ragnarok.core.network.responses.UserPreferencesResponse;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * The chat user's details and preferences.
 */
public interface UserApi {

    /**
     * The map becomes a flat JSON object. The answer is typed Object, so Gson hands back whatever
     * structure it builds from the body.
     */
    @POST("v1/user/details")
    Flowable<Object> setUserDetails(@Body Map<String, String> details);

    @GET("v1/user/preferences")
    Flowable<UserPreferences> getUserPreferences();

    @PUT("v1/user/preferences")
    Flowable<UserPreferencesResponse> setUserPreferences(@Body UserPreferences userPreferences);
}
