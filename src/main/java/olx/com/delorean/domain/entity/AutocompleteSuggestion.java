/*
 * Describes one autocomplete suggestion with its title, subtitle, type, category ids, result count
 * and optional location match. Only the user query can be changed after construction.
 */
package olx.com.delorean.domain.entity;

import com.syletia.panamera.domain.buyers.location.entity.LocationQuery;

public class AutocompleteSuggestion {

    private String categoryId;
    private int count;
    private LocationQuery locationMatch;
    private String subcategoryId;
    private String subtitle;
    private String title;
    private String type;
    /**
     * Transient, so Java serialization leaves it out. It is filled in afterwards through
     * setUserQuery.
     */
    private transient String userQuery;

    public String getCategoryId() {
        return categoryId;
    }

    public int getCount() {
        return count;
    }

    public LocationQuery getLocationMatch() {
        return locationMatch;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserQuery() {
        return userQuery;
    }

    public void setUserQuery(String query) {
        userQuery = query;
    }
}
