/*
 * Converts a place suggestion entity into a PlaceDescription; nested address components go through
 * the list mapping inherited from Mapper, and fields a suggestion lacks are filled with zero or
 * null.
 */
package olx.com.delorean.data.mapper;

import com.syletia.panamera.data.buyers.location.entity.PlaceSuggestionEntity;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;

import java.util.List;

import olx.com.delorean.domain.mapper.Mapper;

public class PlaceSuggestionMapper extends Mapper<PlaceSuggestionEntity, PlaceDescription> {

    private static final long DEFAULT_LONG_VALUE = 0L;
    private static final int DEFAULT_INTEGER_VALUE = 0;

    /**
     * The constructor is package-private, so instances come from code in this package such as its
     * Dagger factory.
     */
    PlaceSuggestionMapper() {
    }

    @Override
    public PlaceDescription map(PlaceSuggestionEntity entity) {
        List<PlaceDescription> addressComponentsGroup = null;
        List<PlaceSuggestionEntity> entityList = entity.getAddressComponents();
        if (entityList != null) {
            addressComponentsGroup = map(entityList);
        }
        // Both coordinates must be non-null; they are narrowed to float here.
        return new PlaceDescription(entity.getId(), entity.getName(), entity.getType(),
                                    DEFAULT_LONG_VALUE, DEFAULT_LONG_VALUE, addressComponentsGroup, null,
                                    DEFAULT_INTEGER_VALUE, entity.getLongitude().floatValue(),
                                    entity.getLatitude().floatValue());
    }
}
