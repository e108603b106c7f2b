/*
 * Supplies sub-header data for a listing as an RxJava Observable, built from a map of request
 * parameters keyed by name.
 */
package com.syletia.panamera.domain.buyers.listings.repository;

import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderDataEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ListingSubHeaderRepository {

    Observable<ListingSubHeaderDataEntity> getListingSubHeaderData(HashMap<String,Object> listingSubHeaderParams);

}
