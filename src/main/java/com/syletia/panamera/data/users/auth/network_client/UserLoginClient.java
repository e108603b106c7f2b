/*
 * Retrofit interface in which each method becomes one HTTP request on the given relative path. Its
 * Map or object body is serialized by the Retrofit instance's converter, and the reply is read
 * into the declared type and delivered through an Observable. The request is made only when that
 * Observable is subscribed.
 */
package com.syletia.panamera.data.users.auth.network_client;

import com.syletia.panamera.data.users.auth.entity.AuthResponse;
import com.syletia.panamera.data.users.auth.entity.FindUserResponse;
import com.syletia.panamera.data.users.auth.entity.MigrateTokenRequestBody;
import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData;
import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.domain.entity.ApiDataResponse;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The sign-in service: finding an account, login codes, signing in, token refresh and migration,
 * sign-out, the device's push token and linked social accounts. Bodies are sent as maps of the
 * fields each call fills.
 */
public interface UserLoginClient {

    @POST("v1/auth/find")
    Observable<FindUserResponse> findUser(@Body Map<String, Object> body);

    @POST("v1/auth/code")
    Observable<FindUserResponse> sendCode(@Body Map<String, Object> body);

    @POST("v1/auth/code/validate")
    Observable<AuthenticationUserData> validateCode(@Body Map<String, Object> body);

    @POST("v1/auth/recover")
    Observable<FindUserResponse> recover(@Body Map<String, Object> body);

    @POST("v1/auth/authenticate")
    Observable<AuthResponse> authenticate(@Body Map<String, Object> body);

    /**
     * Same endpoint as authenticate; only the body differs, a MigrateTokenRequestBody instead of a
     * field map.
     */
    @POST("v1/auth/authenticate")
    Observable<AuthResponse> migrate(@Body MigrateTokenRequestBody body);

    /**
     * The caller sets the Authorization header on this call, for example "Bearer " plus the
     * refresh token.
     */
    @POST("v1/auth/refresh")
    Observable<AuthResponse> refresh(@Header("Authorization") String authorization);

    /**
     * Neither sign-out call sends a body.
     */
    @POST("v1/auth/logout")
    Observable<ApiDataResponse<Boolean>> logout();

    @POST("v1/auth/logout-all")
    Observable<ApiDataResponse<Boolean>> logoutAll();

    @POST("api/v1/devices")
    Observable<ApiDataResponse<Object>> bindDevice(@Body Map<String, Object> body);

    /**
     * Both path parts are filled in from the arguments, and Retrofit rejects a null path value.
     */
    @POST("api/v1/users/{userId}/social/{service}")
    Observable<ApiDataResponse<User>> linkAccount(@Path("userId") String userId, @Path("service") String service,
                                                 @Body Map<String, Object> body);

    @DELETE("api/v1/users/{userId}/social/{service}")
    Observable<ApiDataResponse<User>> unlinkAccount(@Path("userId") String userId, @Path("service") String service);
}
