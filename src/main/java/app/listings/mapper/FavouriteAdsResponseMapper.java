/*
 * Converts a favourite-ads response into an AdItemListing that keeps only ads whose seller is
 * found in the response metadata. Each kept ad has its User set on it before it is added. The
 * total, cursor and links are copied from the same metadata.
 */
package app.listings.mapper;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.data.entity.favourites.GetFavouriteAdsResponse;
import olx.com.delorean.domain.mapper.Mapper;

public class FavouriteAdsResponseMapper extends Mapper<GetFavouriteAdsResponse, AdItemListing> {

    @Override
    public AdItemListing map(GetFavouriteAdsResponse getFavouriteAdsResponse) {
        List<AdItem> adList = new ArrayList<>();

        // A null data list gives an empty listing. The metadata is still read below, so it must
        // not be null.
        if (getFavouriteAdsResponse.getData() != null) {
            for (AdItem adItem : getFavouriteAdsResponse.getData()) {
                // Ads with no matching user are dropped. For example, three ads with one unknown
                // seller give two items, while the total from the metadata stays unchanged.
                User user = getFavouriteAdsResponse.getMetadata().getUser(adItem.getUserId());
                if (user != null) {
                    adItem.setUser(user);
                    adList.add(adItem);
                }
            }
        }
        return new AdItemListing(adList, getFavouriteAdsResponse.getMetadata().getTotal(), getFavouriteAdsResponse.getMetadata().getCursor(), getFavouriteAdsResponse.getMetadata().getLinks());
    }
}
