/*
 * Wraps the value the entity returns from getMutualFriends in a new MutualFriends domain object,
 * with no other conversion.
 */
package olx.com.delorean.data.mapper;

import com.syletia.panamera.domain.users.common.entity.MutualFriends;

import olx.com.delorean.data.entity.user.MutualFriendsEntity;
import olx.com.delorean.domain.mapper.Mapper;

public class MutualFriendsMapper extends Mapper<MutualFriendsEntity, MutualFriends> {

    @Override
    public MutualFriends map(MutualFriendsEntity entity) {
        return new MutualFriends(entity.getMutualFriends());
    }
}
