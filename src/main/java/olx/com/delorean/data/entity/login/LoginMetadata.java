package olx.com.delorean.data.entity.login;

import com.syletia.panamera.domain.users.common.entity.User;

import java.util.Map;

public class LoginMetadata {

    protected Map<String, User> users;

    /**
     * @param userId id of the user to look up
     * @return user for given ID
     */
    public User getUser(String userId) {
        // Returns null both when the map is absent and when the id is unknown.
        return users == null ? null : users.get(userId);
    }
}
