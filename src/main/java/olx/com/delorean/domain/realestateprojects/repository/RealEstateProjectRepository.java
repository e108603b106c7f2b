package olx.com.delorean.domain.realestateprojects.repository;

import com.syletia.panamera.domain.buyers.location.entity.Location;

import j.d.r;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.realestateprojects.entity.AmenitiesEntity;
import olx.com.delorean.domain.realestateprojects.entity.BuilderInformationEntity;
import olx.com.delorean.domain.realestateprojects.entity.LocationEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectFloorPlanDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectImagesEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectAmenitiesDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectImportantInfoDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;

/**
 * Only getRealEstateProjectData takes a location; most getters here take no arguments, so their
 * arguments never choose the project they describe.
 */
public interface RealEstateProjectRepository {
    r<RealEstateProjectItemDataEntity> getRealEstateProjectData(Integer projectId, Location location);
    r<RealEstateProjectItemDataEntity> getRealEstateProjectInfo();
    r<ArrayList<ProjectImagesEntity>> getRealEstateProjectImages();
    r<LocationEntity> getRealEstateProjectLocationInfo();
    r<List<AmenitiesEntity>> getRealEstateProjectAmenities();
    r<RealEstateProjectAmenitiesDataEntity> getRealEstateProjectAmenitiesData();
    r<BuilderInformationEntity> getRealEstateProjectBuilderInfo();
    r<RealEstateProjectImportantInfoDataEntity> getRealEstateProjectImportantInfo();
    r<String> getRealEstateProjectDisclaimerInfo();
    /**
     * Project ids are primitive int here and in getRealEstateProjectFloorPlanUnits but boxed
     * Integer elsewhere; a null Integer passed to an int parameter throws on unboxing.
     */
    r<ProjectFloorPlanDataEntity> getFloorPlanRelatedData(int projectId);
    r<ProjectImagesEntity> getRealEstateProjectImageById(Integer projectId);
    r<List<UnitTypesEntity>> getRealEstateProjectDetailFloorPlanData();
    r<UnitTypesEntity> getRealEstateProjectFloorPlanUnits(int projectId);
}
