/*
 * Builds LocationSuggestion trees from two kinds of place: data-layer PlaceDescriptionEntity
 * objects through map, and domain PlaceDescription objects through mapPlace and mapPlaces. Both
 * paths recurse through levels and mark each node as a LOCATION holder. The entity path copies the
 * parent id as given. The domain path fills in a missing parent id from the selected market's
 * place or from the levels, using the market captured in the constructor.
 */
package app.places;

import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import java.util.ArrayList;
import java.util.List;

import app.market.Market;
import olx.com.delorean.data.entity.location_tree.PlaceDescriptionEntity;
import olx.com.delorean.domain.mapper.Mapper;

public class PlaceDescriptionMapper extends Mapper<PlaceDescriptionEntity, LocationSuggestion> {

    /**
     * Taken once from the SelectedMarket when the mapper is built; mapPlace reads it for the
     * parent id fallback.
     */
    private final Market market;

    public PlaceDescriptionMapper(SelectedMarket selectedMarket) {
        this.market = selectedMarket.getMarket();

    }

    /**
     * Null entries are skipped, so the result can be shorter than the input. Each non-null place
     * goes through mapPlace, which calls back here for its own levels.
     */
    public List<LocationSuggestion> mapPlaces(List<PlaceDescription> placeDescriptions) {
        List<LocationSuggestion> locationSuggestions = new ArrayList<>();
        for (PlaceDescription placeDescription : placeDescriptions) {
            if (placeDescription != null) {
                locationSuggestions.add(mapPlace(placeDescription));
            }
        }
        return locationSuggestions;
    }

    @Override
    public LocationSuggestion map(PlaceDescriptionEntity placeDescription) {
        List<LocationSuggestion> locations = null;
        // Null or empty levels leave the children null.
        if (placeDescription.getLevels() != null && !placeDescription.getLevels().isEmpty()) {
            locations = map(placeDescription.getLevels());
        }
        return new LocationSuggestion(placeDescription.getId(), placeDescription.getName(), placeDescription.getType(),
                placeDescription.getLatitude(), placeDescription.getLongitude(), locations, LocationSuggestion.LocationHolderType.LOCATION, placeDescription.getParentId(),
                placeDescription.getOrder());
    }

    public LocationSuggestion mapPlace(PlaceDescription placeDescription) {
        List<LocationSuggestion> locations = null;
        // Zero remains the result when neither the market, the place nor its levels supply a
        // parent id.
        long parentId = 0;
        if (placeDescription.getLevels() != null && !placeDescription.getLevels().isEmpty()) {
            locations = mapPlaces(placeDescription.getLevels());
        }
        // Without an own parent id, fall back to the market's place or the second-to-last level's parent
        if (market.getPlaceDescription() != null) {
            parentId = market.getPlaceDescription().getId();
        }
        // The market id is set first and only overwritten afterwards. For example, with a market
        // place id of 10, a null own parent and three levels whose second level has parent 5, the
        // result is 5. With a single level it is 10, and with an own parent of 7 it is 7. The
        // index size() - 2 needs at least two levels, hence the size check.
        if (placeDescription.getParentId() == null) {
            if (locations != null && locations.size() > 1) {
                parentId = locations.get(locations.size() - 2).getParentId();
            }
        } else {
            parentId = placeDescription.getParentId();
        }
        return new LocationSuggestion(placeDescription.getId(), placeDescription.getName(),
                placeDescription.getType(), placeDescription.getLatitude(),
                placeDescription.getLongitude(), locations,
                LocationSuggestion.LocationHolderType.LOCATION,
                parentId, placeDescription.getOrder());
    }

    /**
     * Unlike mapPlaces, this does not skip null entries, so a null entity throws
     * NullPointerException inside map.
     */
    @Override
    public List<LocationSuggestion> map(List<PlaceDescriptionEntity> entities) {
        List<LocationSuggestion> locationSuggestionList = new ArrayList<>();
        for (PlaceDescriptionEntity placeDescription : entities) {
            locationSuggestionList.add(map(placeDescription));
        }
        return locationSuggestionList;
    }

}
