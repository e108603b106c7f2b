/*
 * Contract for a search-filters screen that holds a user location that can be set and read,
 * exposes the current search filters, and applies them before closing.
 */
package olx.com.delorean.view;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

public interface SearchFiltersContract {

    void setUserLocation(UserLocation userLocation);

    UserLocation getUserLocation();

    SearchExperienceFilters getSearchExperienceFilters();

    void applyFiltersAndClose();
}
