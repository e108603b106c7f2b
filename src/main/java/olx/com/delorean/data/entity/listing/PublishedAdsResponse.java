/*
 * API response carrying a list of published ad items as its data, plus listing metadata exposed
 * through a read-only getter.
 */
package olx.com.delorean.data.entity.listing;

import com.syletia.panamera.data.buyers.listings.entity.AdsListMetadata;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.util.List;

import olx.com.delorean.domain.entity.ApiDataResponse;

public class PublishedAdsResponse extends ApiDataResponse<List<AdItem>> {
    private AdsListMetadata metadata;

    public AdsListMetadata getMetadata() {
        return metadata;
    }
}
