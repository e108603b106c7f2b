/*
 * Turns a social verification into a Badge, using the verification type for both of the badge's
 * first two arguments and carrying over the verified flag.
 */
package olx.com.delorean.data.mapper;

import com.syletia.panamera.domain.users.common.entity.Badge;
import com.syletia.panamera.domain.users.common.entity.SocialVerification;

import olx.com.delorean.domain.mapper.Mapper;

public class BadgeMapper extends Mapper<SocialVerification, Badge> {
    @Override
    public Badge map(SocialVerification verification) {
        return new Badge(verification.getType(), verification.getType(), verification.isVerified());
    }
}
