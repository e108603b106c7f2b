package olx.com.delorean.domain.realestateprojects.entity;

/**
 * The pages of a project detail screen.
 */
public enum RealEstateProjectDetailNavigationPageTypeEnum {
    DETAIL,
    ABOUT_BUILDER,
    ABOUT_PROJECT,
    LOCATION,
    DISCLAIMER,
    IMPORTANT_INFO,
    AMENITIES,
    FLOOR_PLAN
}
