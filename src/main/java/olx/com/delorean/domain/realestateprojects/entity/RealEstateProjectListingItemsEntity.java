/*
 * Carries one page of the project listing as getter-only fields: its projects, the next page URL,
 * a project count, a location name, a title and the page number.
 */
package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the project listing.
 */
public class RealEstateProjectListingItemsEntity implements Serializable {
    /**
     * May be null; the list state then adds no rows for this page.
     */
    private List<RealEstateProjectItemDataEntity> projectsList;
    private String nextPageUrl;
    private Integer projectCount;
    private String locationName;
    private String title;
    private Integer currentPageNumber;

    public List<RealEstateProjectItemDataEntity> getProjectsList() {
        return projectsList;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public Integer getProjectCount() {
        return projectCount;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCurrentPageNumber() {
        return currentPageNumber;
    }
}
