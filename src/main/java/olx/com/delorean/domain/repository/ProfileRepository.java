/*
 * Declares user profile calls: looking up a verified user by email or phone, reading one's own or
 * another user's profile and counters, and listing followers, following and mutual friends. It
 * also covers editing, deactivating, deleting an image and submitting a KYC request. Each result
 * is an RxJava Observable.
 */
package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.MutualFriends;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.common.entity.UsersListing;
import com.syletia.panamera.domain.users.kyc.entity.KycRequest;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.entity.Counters;

public interface ProfileRepository {

    Observable<User> findVerifiedUser(String email, String phone);

    Observable<User> getMyProfile();

    Observable<Counters> getCounters(String userIdLogged);

    /**
     * Two getProfile overloads, one also taking a version string; calls resolve by argument count.
     */
    Observable<User> getProfile(String userId, String version);

    Observable<User> getProfile(String id);

    Observable<UsersListing> getFollowers(String id, String type);

    Observable<UsersListing> getFollowing(String id, String type);

    Observable<User> updateProfileData(String userId, EditUserRequest editUserRequest);

    Observable<Boolean> deactivate(String id);

    Observable<Boolean> deleteImage(String id);

    Observable<User> makeKycRequest(String id, KycRequest kycRequest);

    /**
     * Batch counterpart of getProfile, emitting one List of users for a list of ids.
     */
    Observable<List<User>> getProfiles(List<String> userIds);

    Observable<MutualFriends> getMutualFriends(String userId);
}
