package olx.com.delorean.data.entity.user;

import com.syletia.panamera.domain.users.common.entity.User;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.data.entity.AdItemMetadata;

public class MutualFriendsEntity {

    private AdItemMetadata metadata;

    /**
     * Starts empty so the list is non-null when the JSON omits "users".
     */
    protected List<User> users = new ArrayList<>();

    public AdItemMetadata getMetadata() {
        return metadata;
    }

    public List<User> getMutualFriends() {
        return users;
    }
}
