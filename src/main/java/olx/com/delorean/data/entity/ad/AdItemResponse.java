package olx.com.delorean.data.entity.ad;

import com.syletia.panamera.data.buyers.listings.entity.AdsListMetadata;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import olx.com.delorean.domain.entity.ApiDataResponse;

/** One ad under "data"; "metadata" holds the users the ad names. */
public class AdItemResponse extends ApiDataResponse<AdItem> {
    private AdsListMetadata metadata;

    public AdsListMetadata getMetadata() {
        return metadata;
    }
}
