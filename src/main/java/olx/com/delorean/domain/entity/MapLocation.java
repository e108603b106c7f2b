/*
 * Holds a latitude and longitude pair and converts to and from the Location entity.
 */
package olx.com.delorean.domain.entity;

import com.syletia.panamera.domain.buyers.location.entity.Location;

public class MapLocation {

    protected double lat;
    protected double lng;
    protected float zoom;

    MapLocation() {
    }

    public MapLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public MapLocation(Location location) {
        this.lat = location.getLatitude();
        this.lng = location.getLongitude();
    }

    public double getLatitude() {
        return lat;
    }

    /**
     * Builds a new Location from the primitive fields on every call, so changes to the result
     * never reach this object.
     */
    public Location getLocation() {
        return new Location(lat, lng);
    }

    public double getLongitude() {
        return lng;
    }

}
