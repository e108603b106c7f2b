/*
 * Builds a domain LocationQuery from its entity through the builder, copying coordinates, location
 * match and both query strings, and handing the nested global location filter to the injected
 * GlobalLocationFilterMapper.
 */
package olx.com.delorean.data.mapper;

import com.syletia.panamera.data.buyers.location.entity.LocationQueryEntity;
import com.syletia.panamera.domain.buyers.location.entity.LocationQuery;

import olx.com.delorean.domain.mapper.Mapper;

public class LocationQueryMapper extends Mapper<LocationQueryEntity, LocationQuery> {

    private GlobalLocationFilterMapper locationFilterMapper;

    public LocationQueryMapper(GlobalLocationFilterMapper locationFilterMapper) {
        this.locationFilterMapper = locationFilterMapper;
    }

    @Override
    public LocationQuery map(LocationQueryEntity entity) {
        // The entity must carry a non-null global location filter, because the filter mapper reads
        // that filter's fields directly without a null check.
        return new LocationQuery.Builder()
                .globalLocationFilter(locationFilterMapper.map(entity.getGlobalLocationFilter()))
                .latitude(entity.getLatitude())
                .longitude(entity.getLongitude())
                .locationMatch(entity.getLocationMatch())
                .searchQuery(entity.getSearchQuery())
                .userQuery(entity.getUserQuery())
                .build();
    }
}
