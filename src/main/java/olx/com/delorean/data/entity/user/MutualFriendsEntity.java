/*
 * Holds mutual friends as a user list with listing metadata; the list starts empty, so it stays
 * non-null when the JSON omits it.
 */
package olx.com.delorean.data.entity.user;

import com.syletia.panamera.domain.users.common.entity.User;

import java.util.ArrayList;
import java.util.List;

import com.syletia.panamera.data.buyers.listings.entity.AdsListMetadata;

public class MutualFriendsEntity {

    private AdsListMetadata metadata;

    protected List<User> users = new ArrayList<>();

    public AdsListMetadata getMetadata() {
        return metadata;
    }

    public List<User> getMutualFriends() {
        return users;
    }
}
