/*
 * Holds the listing filter in the form the network request sends it, both values as strings and
 * set only through the constructor.
 */
package olx.com.delorean.domain.realestateprojects.entity;

/**
 * The listing filter as the network request sends it.
 */
public class RealEstateProjectListingFilterParamsEntity {
    /**
     * A String here, unlike the Long in RealEstateProjectListingFilterEntity, so the caller
     * converts the id and decides how a null id is passed.
     */
    private String locationId;
    private String constructionStatus;

    public RealEstateProjectListingFilterParamsEntity(String locationId, String constructionStatus) {
        this.locationId = locationId;
        this.constructionStatus = constructionStatus;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getConstructionStatus() {
        return constructionStatus;
    }
}
