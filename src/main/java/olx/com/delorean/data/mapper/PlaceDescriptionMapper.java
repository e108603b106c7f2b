/*
 * Converts place description entities into domain PlaceDescriptions, recursing through nested
 * levels so a whole tree of places is mapped in one call. The single-item map and the list map
 * call each other: levels go through the list overload, which maps every element with the
 * single-item one.
 */
package olx.com.delorean.data.mapper;

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.data.entity.location_tree.PlaceDescriptionEntity;
import olx.com.delorean.domain.mapper.Mapper;

public class PlaceDescriptionMapper extends Mapper<PlaceDescriptionEntity, PlaceDescription> {

    @Override
    public PlaceDescription map(PlaceDescriptionEntity placeDescriptionEntity) {
        List<PlaceDescription> levels = null;
        // Null and empty levels both become null in the result, not an empty list.
        if (placeDescriptionEntity.getLevels() != null && !placeDescriptionEntity.getLevels().isEmpty()) {
            levels = map(placeDescriptionEntity.getLevels());
        }
        // Longitude and latitude are unboxed here, so both must be present on every entity, nested
        // levels included.
        return new PlaceDescription(placeDescriptionEntity.getId(),
                                    placeDescriptionEntity.getName(),
                                    placeDescriptionEntity.getType(),
                                    placeDescriptionEntity.getChildren(),
                                    placeDescriptionEntity.getAdsCount(),
                                    levels,
                                    placeDescriptionEntity.getParentId(),
                                    placeDescriptionEntity.getOrder(),
                                    placeDescriptionEntity.getLongitude().doubleValue(),
                                    placeDescriptionEntity.getLatitude().doubleValue());
    }

    @Override
    public List<PlaceDescription> map(List<PlaceDescriptionEntity> entityList) {
        List<PlaceDescription> placeDescriptionList = new ArrayList<>();
        for (PlaceDescriptionEntity placeDescriptionEntity : entityList) {
            placeDescriptionList.add(map(placeDescriptionEntity));
        }
        return placeDescriptionList;
    }
}
