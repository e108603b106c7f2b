/*
 * API response with a list of ad items as its data plus feed metadata, read back through
 * getFeedMetadata.
 */
package olx.com.delorean.data.entity.relevance;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.filter.entity.FeedMetadata;

import java.util.List;

import olx.com.delorean.domain.entity.ApiDataResponse;

public class GetRelevanceFeedResponse extends ApiDataResponse<List<AdItem>> {
    private FeedMetadata metadata;

    public FeedMetadata getFeedMetadata() {
        return metadata;
    }
}
