package olx.com.delorean.domain.realestateprojects.repository;

import j.d.r;

import java.util.List;

import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterParamsEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingItemsEntity;

/**
 * Listing items depend on both the filter params and the free-text search term, while the id list
 * takes neither.
 */
public interface RealEstateProjectListingRepository {
    r<RealEstateProjectListingItemsEntity> getRealEstateProjectListingData(
            RealEstateProjectListingFilterParamsEntity filterParams,
            String searchTerm);

    r<List<Integer>> getRealEstateProjectListingIds();
}
