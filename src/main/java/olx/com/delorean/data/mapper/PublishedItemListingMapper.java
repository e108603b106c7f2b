/*
 * Builds an AdItemListing from a published ads response. Ads whose user is found in the metadata
 * get that user attached and are kept, and the rest are dropped. Totals, cursor, links, filters
 * and the unfiltered total are copied from the metadata.
 */
package olx.com.delorean.data.mapper;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.data.entity.listing.PublishedAdsResponse;
import olx.com.delorean.domain.mapper.Mapper;

public class PublishedItemListingMapper extends Mapper<PublishedAdsResponse, AdItemListing> {

    @Override
    public AdItemListing map(PublishedAdsResponse publishedAdsResponse) {
        List<AdItem> adItems = new ArrayList<>();

        if (publishedAdsResponse.getData() != null) {
            // The cast through a raw List requires every data element to be an AdItem, or
            // iteration throws ClassCastException.
            for (AdItem adItem : (List<AdItem>) (List) publishedAdsResponse.getData()) {
                User user = publishedAdsResponse.getMetadata().getUser(adItem.getUserId());
                if (user != null) {
                    adItem.setUser(user);
                    adItems.add(adItem);
                }
            }
        }

        // The metadata is read even when data is null, so it must always be present.
        AdItemListing adItemListing = new AdItemListing(adItems,
                                                        publishedAdsResponse.getMetadata().getTotal(),
                                                        publishedAdsResponse.getMetadata().getCursor(),
                                                        publishedAdsResponse.getMetadata().getLinks());
        adItemListing.setFilters(publishedAdsResponse.getMetadata().getFilters());
        adItemListing.setUnfilteredTotal(publishedAdsResponse.getMetadata().getUnfilteredTotal());
        return adItemListing;
    }
}
