/*
 * Immutable record of where an ad event happened. AdEventTracker appends it to its log line.
 */
package pl.velvolin.tracker.events;

/**
 * Where an ad event happened: city, region, district and the search text.
 */
public class TrackingExtras {

    public final String cityId;
    public final String regionId;
    public final String districtId;
    public final String query;

    public TrackingExtras(String cityId, String regionId, String districtId, String query) {
        this.cityId = cityId;
        this.regionId = regionId;
        this.districtId = districtId;
        this.query = query;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null", so every key always appears.
        return "city=" + cityId + " region=" + regionId + " district=" + districtId + " query=" + query;
    }
}
