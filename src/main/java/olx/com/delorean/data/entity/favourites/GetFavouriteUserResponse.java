/*
 * API response whose data is a list of favourite users, with users-list metadata readable through
 * a getter.
 */
package olx.com.delorean.data.entity.favourites;

import com.syletia.panamera.domain.users.common.entity.User;

import java.util.List;

import olx.com.delorean.data.entity.UsersListMetadata;
import olx.com.delorean.domain.entity.ApiDataResponse;

public class GetFavouriteUserResponse extends ApiDataResponse<List<User>> {
    private UsersListMetadata metadata;

    public UsersListMetadata getMetadata() {
        return metadata;
    }
}
