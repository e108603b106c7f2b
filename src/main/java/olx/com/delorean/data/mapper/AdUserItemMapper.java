/*
 * Attaches to each ad in place its user, looked up in the feed metadata by the ad's user id, and
 * the feed version, then returns the ads in a new list.
 */
package olx.com.delorean.data.mapper;

import android.util.Pair;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.filter.entity.FeedMetadata;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.mapper.Mapper;

public class AdUserItemMapper extends Mapper<Pair<List<AdItem>, FeedMetadata>, List<AdItem>> {
    @Override
    public List<AdItem> map(Pair<List<AdItem>, FeedMetadata> responseModel) {
        List<AdItem> adItems = responseModel.first;
        FeedMetadata metadata = responseModel.second;
        if (adItems != null) {
            for (AdItem adItem : adItems) {
                // The metadata must be non-null whenever the ad list has any item, since it is
                // read here without a check.
                User user = metadata.getUser(adItem.getUserId());
                String feedVersion = metadata.getFeedVersion();
                adItem.setUser(user);
                adItem.setFeedVersion(feedVersion);
            }
            return new ArrayList<>(adItems);
        }
        // A null ad list maps to an empty list, never to null.
        return new ArrayList<>();
    }
}
