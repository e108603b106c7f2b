/*
 * A message that holds a point as two primitive doubles and exposes it to map code through the
 * IMapLocation getters.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;
import com.syletia.panamera.domain.buyers.location.entity.OnLocationNameFound;

/** A shared location. */
public class LocationMessage extends Message implements IMapLocation {
    private final double lat;
    private final double lon;

    public LocationMessage(MessageBuilder builder, double lat, double lon) {
        super(builder);
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Autoboxes the primitive field, so this getter never returns null; getLongitude below works
     * the same way.
     */
    @Override
    public Double getLatitude() {
        return lat;
    }

    @Override
    public Double getLongitude() {
        return lon;
    }

    /** A shared location carries no name. */
    @Override
    public void getLocationName(OnLocationNameFound onLocationNameFound) {
    }
}
