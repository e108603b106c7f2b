/*
 * Serves the listing sub-header data through the Retrofit client, unwrapping the response envelope
 * to its data.
 */
package olx.com.delorean.data.listingSubHeader.repository;

import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderDataEntity;
import com.syletia.panamera.domain.buyers.listings.repository.ListingSubHeaderRepository;

import io.reactivex.Observable;

import java.util.HashMap;

import olx.com.delorean.data.listingSubHeader.contract.ListingSubHeaderClient;

public class ListingSubHeaderNetwork implements ListingSubHeaderRepository {

    private final ListingSubHeaderClient client;

    public ListingSubHeaderNetwork(ListingSubHeaderClient client) {
        this.client = client;
    }

    @Override
    public Observable<ListingSubHeaderDataEntity> getListingSubHeaderData(HashMap<String, Object> listingSubHeaderParams) {
        // The parameter map is sent unchanged as query parameters. Only the data part of the
        // response reaches the subscriber, so any other fields of the envelope are dropped.
        return client.getListingSubHeaderData(listingSubHeaderParams).map(response -> response.getData());
    }
}
