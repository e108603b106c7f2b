/*
 * An immutable place suggestion that carries a name, a country and coordinates, and that serves as
 * a Search entry of type PLACE. Through that interface its title is the name, its subtitle is the
 * country, and it reports no category. Equality and the hash depend only on the name. So two
 * places with the same name but different coordinates count as equal and collapse into one in sets
 * and map keys.
 */
package com.syletia.panamera.domain.buyers.listings.entity.ad_listing;

import com.syletia.panamera.domain.buyers.home.search.Search;
import com.syletia.panamera.domain.buyers.home.search.SearchType;
import com.syletia.panamera.domain.buyers.home.search.SuggestionType;

import java.io.Serializable;

public class Place implements Serializable, Search {
    /**
     * Fixed so that serialized instances stay readable; changing it makes earlier serialized
     * places fail to deserialize.
     */
    private static final long serialVersionUID = 169;

    private final String name;
    private final String country;
    private final double latitude;
    private final double longitude;
    private final boolean fromHistory;
    private final int defaultIconResource;

    public Place(String name, String country, double latitude, double longitude, boolean fromHistory,
                 int defaultIconResource) {
        this.name = name;
        this.country = country;
        this.latitude = latitude;
        this.longitude = longitude;
        this.fromHistory = fromHistory;
        this.defaultIconResource = defaultIconResource;
    }

    @Override
    public boolean equals(Object other) {
        // isInstance also accepts subclasses of Place; null and other types fall through to false.
        if (other != null && Place.class.isInstance(other)) {
            if (other == this) {
                return true;
            } else {
                Place otherPlace = (Place) other;
                // Only the name is compared; country, coordinates, history flag and icon are
                // ignored.
                return name.equals(otherPlace.name);
            }
        }
        return false;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public int getDefaultIcon() {
        return defaultIconResource;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getSubtitle() {
        return country;
    }

    @Override
    public SuggestionType getSuggestionType() {
        // Reported as SAVED_SEARCH whatever the value of fromHistory.
        return SuggestionType.SAVED_SEARCH;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public SearchType getType() {
        return SearchType.PLACE;
    }

    @Override
    public int hashCode() {
        // Built from the name alone, matching equals, so places with equal names always hash
        // alike.
        return name.hashCode() * 17 * 31;
    }

    @Override
    public boolean isFromHistory() {
        return fromHistory;
    }

    @Override
    public String categoryId() {
        // A place carries no category, so both the category and subcategory ids are null.
        return null;
    }

    @Override
    public boolean showIcon() {
        return true;
    }

    @Override
    public String subcategoryId() {
        return null;
    }

}
