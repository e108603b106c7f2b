package olx.com.delorean.domain.realestateprojects.entity;

/**
 * How the project listing was opened or reloaded; tracking sends the name.
 */
public enum RealEstateProjectListingPageSourcesEnum {
    DEEPLINK,
    CAROUSEL,
    REFRESH,
    CHANGE_LOCATION
}
