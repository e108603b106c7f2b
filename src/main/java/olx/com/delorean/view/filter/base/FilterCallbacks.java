/*
 * Declares the callbacks that filter views use to reach their host: applying, removing and
 * resetting filters, setting field data, applying and closing, refreshing results, reading the
 * current filters, user location and results context, and showing or dismissing GPS loading and
 * GPS errors.
 */
package olx.com.delorean.view.filter.base;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

public interface FilterCallbacks {

    void updateUserLocation(UserLocation userLocation);

    void removeFilter(String filterId);

    void applyFilters(String filterName, SearchExperienceFilters searchExperienceFilters);

    void setFieldData(String s, Object value);

    void applyFiltersAndClose();

    ResultsContextRepository getResultsContextRepository();

    void dismissGPSLocationLoading();

    SearchExperienceFilters getSearchExperienceFilters();

    UserLocation getUserLocation();

    void resetFilters();

    void showGPSError();

    void showGPSLocationLoading();

    void refreshResults();
}
