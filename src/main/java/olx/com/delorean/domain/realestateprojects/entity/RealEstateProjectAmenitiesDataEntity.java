/*
 * Groups a project's amenities: the full list plus three subsets that the constructor takes
 * already split. Nothing here checks that the subsets agree with the full list or that they do not
 * overlap. The constructor stores each list as given, so a caller changing a list afterwards
 * changes this entity too.
 */
package olx.com.delorean.domain.realestateprojects.entity;

import java.util.List;

/**
 * All amenities, and the critical available, critical unavailable and non-critical ones.
 */
public class RealEstateProjectAmenitiesDataEntity {
    /**
     * The full list, kept beside the subsets.
     */
    private List<AmenitiesEntity> amenities;
    private List<AmenitiesEntity> criticalAvailableAmenities;
    /**
     * Critical amenities the project lacks, kept apart so they can be shown after the available
     * ones.
     */
    private List<AmenitiesEntity> criticalUnavailableAmenities;
    private List<AmenitiesEntity> nonCriticalAmenities;

    /**
     * The arguments go in the same order as the fields: all, critical available, critical
     * unavailable, non-critical. Swapping two lists compiles silently, because every parameter has
     * the same type.
     */
    public RealEstateProjectAmenitiesDataEntity(List<AmenitiesEntity> amenities, List<AmenitiesEntity> criticalAvailableAmenities, List<AmenitiesEntity> criticalUnavailableAmenities, List<AmenitiesEntity> nonCriticalAmenities) {
        this.amenities = amenities;
        this.criticalAvailableAmenities = criticalAvailableAmenities;
        this.criticalUnavailableAmenities = criticalUnavailableAmenities;
        this.nonCriticalAmenities = nonCriticalAmenities;
    }

    public List<AmenitiesEntity> getAmenities() {
        return amenities;
    }

    public List<AmenitiesEntity> getCriticalAvailableAmenities() {
        return criticalAvailableAmenities;
    }

    public List<AmenitiesEntity> getCriticalUnavailableAmenities() {
        return criticalUnavailableAmenities;
    }

    public List<AmenitiesEntity> getNonCriticalAmenities() {
        return nonCriticalAmenities;
    }
}
