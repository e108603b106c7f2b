/*
 * Describes one real-estate project, and the listing and the detail pages both read it. It
 * implements RealEstateProjectData, which extends Serializable, so it can be handed to a detail
 * page when that page opens. It has getters only, so its fields arrive through deserialization.
 * The other project pages take their data from it: images, units, amenities, parameters,
 * authorities, location and builder. Each list and nested object is null when the data leaves it
 * out.
 */
package olx.com.delorean.domain.realestateprojects.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A real-estate project as the listing and the detail page receive it.
 */
public class RealEstateProjectItemDataEntity implements RealEstateProjectData {
    /**
     * The id is a boxed Integer, matching the Integer taken by the detail contract's loadData.
     */
    private Integer id;
    private String name;
    private String description;
    private String projectUrl;
    private String availableUnitsDisplayValue;
    private String projectParamSubtitle;
    private String lastUpdatedDate;
    private String disclaimer;
    private String specifications;
    private ProjectImagesEntity projectLogoImage;
    /**
     * A single LocationEntity despite the plural name.
     */
    private LocationEntity locations;
    private BuilderInformationEntity builderInformation;
    private HighlightsEntity highlights;
    /**
     * Some lists are declared as ArrayList instead of List, which ties callers to that class.
     */
    private ArrayList<ProjectImagesEntity> imagesList;
    private List<AmenitiesEntity> amenities;
    private List<String> reraIdList;
    private List<ApprovingAuthorityEntity> authorities;
    private ArrayList<UnitTypesEntity> unitsList;
    /**
     * Holds the parameter values; parametersDisplayOrder below gives the groups and the order of
     * their keys.
     */
    private List<ProjectParametersEntity> parameters;
    /**
     * Each entry gives a group label and the keys to show in order, and those keys refer to
     * entries in parameters above.
     */
    private List<ProjectParametersDisplayOrderEntity> parametersDisplayOrder;
    private ArrayList<BanksEntity> banksList;
    private List<String> projectDisplayInfo;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getProjectUrl() {
        return projectUrl;
    }

    public String getAvailableUnitsDisplayValue() {
        return availableUnitsDisplayValue;
    }

    public String getProjectParamSubtitle() {
        return projectParamSubtitle;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getSpecifications() {
        return specifications;
    }

    public ProjectImagesEntity getProjectLogoImage() {
        return projectLogoImage;
    }

    public LocationEntity getLocations() {
        return locations;
    }

    public BuilderInformationEntity getBuilderInformation() {
        return builderInformation;
    }

    public HighlightsEntity getHighlights() {
        return highlights;
    }

    public ArrayList<ProjectImagesEntity> getImagesList() {
        return imagesList;
    }

    public List<AmenitiesEntity> getAmenities() {
        return amenities;
    }

    public List<String> getReraIdList() {
        return reraIdList;
    }

    public List<ApprovingAuthorityEntity> getAuthorities() {
        return authorities;
    }

    public ArrayList<UnitTypesEntity> getUnitsList() {
        return unitsList;
    }

    public List<ProjectParametersEntity> getParameters() {
        return parameters;
    }

    public List<ProjectParametersDisplayOrderEntity> getParametersDisplayOrder() {
        return parametersDisplayOrder;
    }

    public ArrayList<BanksEntity> getBanksList() {
        return banksList;
    }

    public List<String> getProjectDisplayInfo() {
        return projectDisplayInfo;
    }
}
