/*
 * Declares the data source for the real estate project listing screen. Both calls return RxJava
 * Observables, so callers get results by subscribing.
 */
package olx.com.delorean.domain.realestateprojects.repository;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterParamsEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingItemsEntity;

public interface RealEstateProjectListingRepository {
    /**
     * Takes the filter entity and the free-text search term as separate arguments.
     */
    Observable<RealEstateProjectListingItemsEntity> getRealEstateProjectListingData(
            RealEstateProjectListingFilterParamsEntity filterParams,
            String searchTerm);

    Observable<List<Integer>> getRealEstateProjectListingIds();
}
