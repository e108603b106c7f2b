/*
 * Holds the filters a real-estate project listing opens with: a location id and an optional
 * construction status. Gson fills it, and it is Serializable.
 */
package olx.com.delorean.domain.realestateprojects.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The filters a real-estate projects listing opens with: the location and, optionally, the
 * projects' construction status.
 */
public class RealEstateProjectListingFilterEntity implements Serializable {

    /**
     * Gson reads the key locationId or location_id and writes locationId. The boxed Long stays
     * null when both keys are absent.
     */
    @SerializedName(value = "locationId", alternate = {"location_id"})
    private Long locationId;
    /**
     * Accepts constructionStatus or construction_status in the same way; null means no status
     * filter was given.
     */
    @SerializedName(value = "constructionStatus", alternate = {"construction_status"})
    private String constructionStatus;

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getConstructionStatus() {
        return constructionStatus;
    }

    public void setConstructionStatus(String constructionStatus) {
        this.constructionStatus = constructionStatus;
    }
}
