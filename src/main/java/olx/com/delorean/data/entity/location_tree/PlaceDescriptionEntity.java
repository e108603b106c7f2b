/*
 * Gson model of one place in a location tree, with ids, name, coordinates, type, display order and
 * optional statistics. Its address components map to a nested list of the same type, and the count
 * getters fall back to zero when no stats object was read.
 */
package olx.com.delorean.data.entity.location_tree;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceDescriptionEntity {

    private long id;
    private long parentId;
    private String name;
    @SerializedName("addressComponents")
    private List<PlaceDescriptionEntity> levels;
    /**
     * Stays -1 when the JSON has no order, since the implicit no-arg constructor runs this
     * initializer.
     */
    private int order = -1;
    private Double latitude;
    private Double longitude;
    private String type;
    private Stats stats;

    public long getAdsCount() {
        return stats != null ? stats.adsCount : 0;
    }

    public long getChildren() {
        return stats != null ? stats.directChildrenCount : 0;
    }

    private class Stats {
        @SerializedName("ads")
        private long adsCount;

        @SerializedName("directChildrenCount")
        private long directChildrenCount;
    }

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public List<PlaceDescriptionEntity> getLevels() {
        return levels;
    }

    public int getOrder() {
        return order;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getType() {
        return type;
    }
}
