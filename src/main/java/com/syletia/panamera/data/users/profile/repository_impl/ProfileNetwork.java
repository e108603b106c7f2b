/*
 * Adapts ProfileClient to the domain ProfileRepository. Most calls map the envelope to its data.
 * Followers and following pass through the private listing helper instead, which turns each page
 * into a UsersListing. Nothing is cached or stored; each call returns the client's stream with one
 * map step added.
 */
package com.syletia.panamera.data.users.profile.repository_impl;

import android.text.TextUtils;

import com.syletia.panamera.data.users.profile.network_client.ProfileClient;
import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.MutualFriends;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.common.entity.UsersListing;
import com.syletia.panamera.domain.users.kyc.entity.KycRequest;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import olx.com.delorean.data.entity.favourites.GetFavouriteUserResponse;
import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.entity.Counters;
import olx.com.delorean.domain.repository.ProfileRepository;

/**
 * ProfileRepository over the users service: each call unwraps the "data" envelope; user lists
 * keep their total and next-page cursor.
 */
public class ProfileNetwork implements ProfileRepository {

    private final ProfileClient client;

    public ProfileNetwork(ProfileClient client) {
        this.client = client;
    }

    /** The identifier is an e-mail or a phone, as type says. */
    @Override
    public Observable<User> findVerifiedUser(String identifier, String type) {
        // The type becomes the query parameter's name and the identifier its value; for example
        // type "phone" and identifier "123" send phone=123.
        return client.findUser(Collections.singletonMap(type, identifier)).map(ApiDataResponse::getData);
    }

    @Override
    public Observable<User> getMyProfile() {
        // If the envelope's data is null, RxJava's map rejects the null, and the stream ends with
        // an error instead of emitting.
        return client.getMyProfile().map(ApiDataResponse::getData);
    }

    @Override
    public Observable<Counters> getCounters(String userIdLogged) {
        return client.getCounters(userIdLogged).map(ApiDataResponse::getData);
    }

    @Override
    public Observable<User> getProfile(String userId, String version) {
        return client.getProfile(userId, version).map(ApiDataResponse::getData);
    }

    @Override
    public Observable<User> getProfile(String id) {
        // The null version is left out of the request, so the service answers without one.
        return getProfile(id, null);
    }

    @Override
    public Observable<UsersListing> getFollowers(String id, String cursor) {
        // The cursor from a previous page's listing asks for the next one; null asks for the
        // first.
        return client.getFollowers(id, cursor).map(this::listing);
    }

    @Override
    public Observable<UsersListing> getFollowing(String id, String cursor) {
        return client.getFollowing(id, cursor).map(this::listing);
    }

    @Override
    public Observable<User> updateProfileData(String userId, EditUserRequest editUserRequest) {
        return client.updateProfile(userId, editUserRequest).map(ApiDataResponse::getData);
    }

    @Override
    public Observable<Boolean> deactivate(String id) {
        return client.deactivate(id).map(ApiDataResponse::getData);
    }

    @Override
    public Observable<Boolean> deleteImage(String id) {
        return client.deleteImage(id).map(ApiDataResponse::getData);
    }

    @Override
    public Observable<User> makeKycRequest(String id, KycRequest kycRequest) {
        return client.makeKycRequest(id, kycRequest).map(ApiDataResponse::getData);
    }

    @Override
    public Observable<List<User>> getProfiles(List<String> userIds) {
        // For example ["1", "2"] is sent as ids=1,2; an empty list sends an empty ids value.
        return client.getProfiles(TextUtils.join(",", userIds)).map(ApiDataResponse::getData);
    }

    @Override
    public Observable<MutualFriends> getMutualFriends(String userId) {
        // Unlike the other calls, the list is wrapped in a MutualFriends rather than emitted bare.
        return client.getMutualFriends(userId).map(response -> new MutualFriends(response.getData()));
    }

    private UsersListing listing(GetFavouriteUserResponse response) {
        // Null data becomes an empty list, so the size and the listing stay usable.
        List<User> users = response.getData() != null ? response.getData() : Collections.emptyList();
        if (response.getMetadata() == null) {
            // Without metadata, the total is the page's own size and the cursor is null: a page of
            // 3 users gives total 3 and no next page.
            return new UsersListing(users, users.size(), null);
        }
        // With metadata, the server's total and next cursor pass through unchanged.
        return new UsersListing(users, response.getMetadata().getTotal(), response.getMetadata().getCursor());
    }
}
