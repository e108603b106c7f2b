/*
 * Converts a location suggestion entity and its address components into a LocationSuggestion tree,
 * marking every node as a LOCATION holder. The single-item map calls the list map for the
 * children, and the list map calls the single-item map for each element. The tree is therefore as
 * deep as the entity nesting.
 */
package app.places;

import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestionEntity;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.mapper.Mapper;

public class LocationSuggestionMapper extends Mapper<LocationSuggestionEntity, LocationSuggestion> {

    @Override public LocationSuggestion map(LocationSuggestionEntity locationSuggestion) {
        List<LocationSuggestion> children = null;
        // A null or empty component list leaves children null rather than an empty list, so leaf
        // nodes carry null.
        if (locationSuggestion.getAddressComponents() != null && !locationSuggestion.getAddressComponents().isEmpty()) {
            children = map(locationSuggestion.getAddressComponents());
        }
        return new LocationSuggestion(locationSuggestion.getId(), locationSuggestion.getName(),
                locationSuggestion.getType(), locationSuggestion.getLatitude(),
                locationSuggestion.getLongitude(), children,
                LocationSuggestion.LocationHolderType.LOCATION,
                locationSuggestion.getParentId(),
                locationSuggestion.getOrder());
    }

    /**
     * Keeps the input order and size. A null list throws NullPointerException, and a null element
     * fails inside the single-item map when its components are read.
     */
    @Override public List<LocationSuggestion> map(List<LocationSuggestionEntity> locationSuggestions) {
        List<LocationSuggestion> entities = new ArrayList<>();
        for (LocationSuggestionEntity entity : locationSuggestions) {
            entities.add(map(entity));
        }
        return entities;
    }

}
