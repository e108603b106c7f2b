/*
 * API response whose data is a list of favourite ad items, paired with listing metadata that only
 * a getter exposes.
 */
package olx.com.delorean.data.entity.favourites;

import com.syletia.panamera.data.buyers.listings.entity.AdsListMetadata;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.util.List;

import olx.com.delorean.domain.entity.ApiDataResponse;

public class GetFavouriteAdsResponse extends ApiDataResponse<List<AdItem>> {
    private AdsListMetadata metadata;

    public AdsListMetadata getMetadata() {
        return metadata;
    }
}
