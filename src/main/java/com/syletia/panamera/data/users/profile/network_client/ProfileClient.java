/*
 * A Retrofit description of the users service, with paths relative to the client's base URL. Most
 * calls emit an ApiDataResponse envelope whose data ProfileNetwork unwraps. Followers and
 * following return their own response type, which carries paging metadata. The profile completion
 * call is a Single, read by CachedProfileCompletionRepo.
 */
package com.syletia.panamera.data.users.profile.network_client;

import com.syletia.panamera.data.users.profile.entity.ProfileCompletionEntity;
import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.kyc.entity.KycRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import olx.com.delorean.data.entity.favourites.GetFavouriteUserResponse;
import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.entity.Counters;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The users service: profiles (one's own, another's, several at once), counters, followers and
 * followings, edits, deactivation, the profile image, the KYC request and how complete the own
 * profile is.
 */
public interface ProfileClient {

    @GET("api/v1/users/me")
    Observable<ApiDataResponse<User>> getMyProfile();

    /**
     * Each map entry becomes one query parameter; ProfileNetwork passes a single entry of type to
     * identifier.
     */
    @GET("api/v1/users/find")
    Observable<ApiDataResponse<User>> findUser(@QueryMap Map<String, String> identifier);

    @GET("api/v1/users/{userId}")
    Observable<ApiDataResponse<User>> getProfile(@Path("userId") String userId, @Query("version") String version);

    /**
     * The ids travel as one comma-joined string.
     */
    @GET("api/v1/users")
    Observable<ApiDataResponse<List<User>>> getProfiles(@Query("ids") String userIds);

    @GET("api/v1/users/{userId}/counters")
    Observable<ApiDataResponse<Counters>> getCounters(@Path("userId") String userId);

    /**
     * A null cursor is left out of the query and asks for the first page; the next cursor comes
     * back in the response metadata.
     */
    @GET("api/v1/users/{userId}/followers")
    Observable<GetFavouriteUserResponse> getFollowers(@Path("userId") String userId, @Query("cursor") String cursor);

    @GET("api/v1/users/{userId}/following")
    Observable<GetFavouriteUserResponse> getFollowing(@Path("userId") String userId, @Query("cursor") String cursor);

    @GET("api/v1/users/{userId}/mutual-friends")
    Observable<ApiDataResponse<List<User>>> getMutualFriends(@Path("userId") String userId);

    @PATCH("api/v1/users/{userId}")
    Observable<ApiDataResponse<User>> updateProfile(@Path("userId") String userId, @Body EditUserRequest editUserRequest);

    @POST("api/v1/users/{userId}/deactivate")
    Observable<ApiDataResponse<Boolean>> deactivate(@Path("userId") String userId);

    /**
     * The image id goes in the query; the path names the own user, not a user id.
     */
    @DELETE("api/v1/users/me/images")
    Observable<ApiDataResponse<Boolean>> deleteImage(@Query("image_id") String imageId);

    @POST("api/v1/users/{userId}/kyc")
    Observable<ApiDataResponse<User>> makeKycRequest(@Path("userId") String userId, @Body KycRequest kycRequest);

    @GET("api/v1/users/me/profile-completion")
    Single<ApiDataResponse<ProfileCompletionEntity>> getProfileCompletion();
}
