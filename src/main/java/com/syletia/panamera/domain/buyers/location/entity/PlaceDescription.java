/*
 * Describes a place in the location tree with its path of levels, coordinates and counts. It
 * derives "name, parent" labels by finding the parent in that path. Places are identified by id
 * alone, which also decides whether getLevelsWithParents must append the place itself.
 */
package com.syletia.panamera.domain.buyers.location.entity;

import com.syletia.panamera.domain.buyers.common.entity.ad.LocationSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One place of the location tree (country, state, city, neighbourhood). levels holds the place's
 * path from the country down to itself.
 */
public class PlaceDescription implements Serializable {

    private Long id;
    private String name;
    private String type;
    /**
     * A count of child places, not a list; hasChildren tests whether it is above zero.
     */
    private long children;
    private long adsCount;
    private List<PlaceDescription> levels;
    private Long parentId;
    private int order;
    private double longitude;
    private double latitude;
    private String nameAndParentV2;
    private LocationSource locationSource;

    /**
     * Takes longitude before latitude, the reverse of Location's constructor and of the
     * five-argument constructor here.
     */
    public PlaceDescription(Long id, String name, String type, long children, long adsCount,
                            List<PlaceDescription> levels, Long parentId, int order,
                            double longitude, double latitude) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.children = children;
        this.adsCount = adsCount;
        this.levels = levels;
        this.parentId = parentId;
        this.order = order;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Copies every field, but levels stays the same list object, so edits to that list show in
     * both places.
     */
    public PlaceDescription(PlaceDescription other) {
        this(other.id, other.name, other.type, other.children, other.adsCount, other.levels, other.parentId,
                other.order, other.longitude, other.latitude);
        this.nameAndParentV2 = other.nameAndParentV2;
        this.locationSource = other.locationSource;
    }

    public PlaceDescription(Long id, String name, double latitude, double longitude, String nameAndParentV2) {
        // A place built this way has no type, levels or parent, children and ads count 0 and order
        // -1. So hasChildren is false and getNameAndParent yields the name alone, while
        // getNameAndParentV2 yields the given label.
        this(id, name, null, 0, 0, null, null, -1, longitude, latitude);
        this.nameAndParentV2 = nameAndParentV2;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public long getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return children > 0;
    }

    public long getAdsCount() {
        return adsCount;
    }

    public List<PlaceDescription> getLevels() {
        return levels;
    }

    public void setLevels(List<PlaceDescription> levels) {
        this.levels = levels;
    }

    public Long getParentId() {
        return parentId;
    }

    public int getOrder() {
        return order;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Builds a new Location on each call, without a city id.
     */
    public Location getLocation() {
        return new Location(latitude, longitude);
    }

    /**
     * The place's path from the widest level down to the place itself.
     */
    public List<PlaceDescription> getLevelsWithParents() {
        List<PlaceDescription> path = new ArrayList<>();
        if (levels != null) {
            path.addAll(levels);
        }
        // contains compares by id. With levels Country(1), State(2), City(3) and this id 3, the
        // path stays three long; with levels Country(1), State(2), City 3 is appended.
        if (!path.contains(this)) {
            path.add(this);
        }
        return path;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    /**
     * The name followed by its parent's, as "City, State"; the name alone without a parent level.
     */
    public String getNameAndParent() {
        PlaceDescription parent = getParentLevel();
        return parent == null ? name : name + ", " + parent.getName();
    }

    /**
     * As getNameAndParent, unless the place was built with its own label.
     */
    public String getNameAndParentV2() {
        return nameAndParentV2 != null ? nameAndParentV2 : getNameAndParent();
    }

    /**
     * The parent level's name; null without a parent level.
     */
    public String getParentLocationName() {
        PlaceDescription parent = getParentLevel();
        return parent == null ? null : parent.getName();
    }

    private PlaceDescription getParentLevel() {
        if (levels == null) {
            return null;
        }
        for (int i = levels.size() - 1; i >= 0; i--) {
            PlaceDescription level = levels.get(i);
            // The last level whose id equals parentId is the parent. With levels Country(1),
            // State(2), City(3) and parentId 2, the label is "City, State".
            if (level != null && parentId != null && parentId.equals(level.getId())) {
                return level;
            }
        }
        // Without a match, for example when parentId is null, the level before the last is taken:
        // State for the three levels above. A path of one level gives null.
        return levels.size() > 1 ? levels.get(levels.size() - 2) : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceDescription)) return false;
        PlaceDescription other = (PlaceDescription) o;
        // Two places with null ids are equal, and hashCode returns 0 for both to match.
        return id != null ? id.equals(other.id) : other.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
