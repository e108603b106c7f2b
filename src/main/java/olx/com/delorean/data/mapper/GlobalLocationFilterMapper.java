/*
 * Copies id, name, latitude and longitude from a global location filter entity into a domain
 * GlobalLocationFilter, field by field with no checks.
 */
package olx.com.delorean.data.mapper;

import com.syletia.panamera.data.buyers.location.entity.GlobalLocationFilterEntity;
import com.syletia.panamera.domain.buyers.location.entity.GlobalLocationFilter;

import olx.com.delorean.domain.mapper.Mapper;

public class GlobalLocationFilterMapper extends Mapper<GlobalLocationFilterEntity, GlobalLocationFilter> {

    public GlobalLocationFilterMapper() {
    }

    @Override
    public GlobalLocationFilter map(GlobalLocationFilterEntity entity) {
        String locationId = entity.getId();
        String locationName = entity.getName();
        // The coordinates stay boxed Double values, so a missing coordinate passes through as null
        // rather than failing.
        Double latitude = entity.getLatitude();
        Double longitude = entity.getLongitude();
        return new GlobalLocationFilter(locationId, locationName, latitude, longitude);
    }

}
