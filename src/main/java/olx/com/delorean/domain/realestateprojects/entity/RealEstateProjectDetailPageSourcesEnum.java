package olx.com.delorean.domain.realestateprojects.entity;

/**
 * Where on the project pages a tracked action starts; tracking sends the name.
 */
public enum RealEstateProjectDetailPageSourcesEnum {
    PD_PAGE,
    PD_PAGE_VIEW,
    ENLARGE_VIEW,
    UNIT_CONFIG,
    LOCATION,
    OTHER_IMPORTANT_THINGS,
    ABOUT_BUILDER,
    AMENITIES,
    DESCRIPTION,
    DISCLAIMER
}
