/*
 * Builds a domain User from a profile, wrapping each profile photo in a PhotoSet and turning each
 * social verification into a Badge through its own BadgeMapper. Null photo or verification lists
 * yield empty lists.
 */
package olx.com.delorean.data.mapper;

import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.users.common.entity.Badge;
import com.syletia.panamera.domain.users.common.entity.PhotoProfile;
import com.syletia.panamera.domain.users.common.entity.Profile;
import com.syletia.panamera.domain.users.common.entity.SocialVerification;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.mapper.Mapper;

public class UserMetadataEntityMapper extends Mapper<Profile, User> {

    private BadgeMapper badgeMapper;

    /**
     * The badge mapper is created here rather than injected, so it cannot be replaced with another
     * instance from outside.
     */
    public UserMetadataEntityMapper() {
        badgeMapper = new BadgeMapper();
    }

    @Override
    public User map(Profile profile) {
        List<PhotoSet> photoSets = new ArrayList<>();
        List<PhotoProfile> photos = profile.getPhotos();

        if (photos != null) {
            for (PhotoProfile photo : photos) {
                photoSets.add(new PhotoSet(photo));
            }
        }

        List<Badge> badgeList = new ArrayList<>();
        List<SocialVerification> badgeModelList = profile.getVerifications();

        if (badgeModelList != null) {
            for (SocialVerification badgeModel : badgeModelList) {
                badgeList.add(badgeMapper.map(badgeModel));
            }
        }

        // No locations are taken from the profile; the user always gets an empty location list.
        List<Location> locationList = new ArrayList<>();

        // The literal true and false arguments are the same for every profile, whatever its
        // content.
        return new User(profile.getUserId(), profile.getName(), true, profile.getAbout(),
                        profile.isAnonymous(), photoSets, locationList, badgeList, "", false);
    }
}
