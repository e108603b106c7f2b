package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.MutualFriends;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.common.entity.UsersListing;
import com.syletia.panamera.domain.users.kyc.entity.KycRequest;

import j.d.r;

import java.util.List;

import olx.com.delorean.domain.entity.Counters;

public interface ProfileRepository {

    r<User> findVerifiedUser(String email, String phone);

    r<User> getMyProfile();

    r<Counters> getCounters(String userIdLogged);

    /**
     * Two getProfile overloads; only this one takes a version string.
     */
    r<User> getProfile(String userId, String version);

    r<User> getProfile(String id);

    r<UsersListing> getFollowers(String id, String type);

    r<UsersListing> getFollowing(String id, String type);

    r<User> updateProfileData(String userId, EditUserRequest editUserRequest);

    r<Boolean> deactivate(String id);

    r<Boolean> deleteImage(String id);

    r<User> makeKycRequest(String id, KycRequest kycRequest);

    /**
     * Fetches several users in one call from a list of ids.
     */
    r<List<User>> getProfiles(List<String> userIds);

    r<MutualFriends> getMutualFriends(String userId);
}
