/*
 * Declares the data source for a single real estate project's detail screen, with every result as
 * an RxJava Observable. Four methods take a project id: getRealEstateProjectData,
 * getFloorPlanRelatedData, getRealEstateProjectImageById and getRealEstateProjectFloorPlanUnits.
 * The other getters take no arguments, so the implementation, not the caller, decides which
 * project they describe. Callers wanting consistent detail sections should expect the data to be
 * tied to whatever project the implementation last worked with.
 */
package olx.com.delorean.domain.realestateprojects.repository;

import com.syletia.panamera.domain.buyers.location.entity.Location;

import io.reactivex.Observable;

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

public interface RealEstateProjectRepository {
    /**
     * Takes a boxed Integer id plus a Location. The image lookup also uses Integer, while the
     * floor plan calls take a primitive int, so callers holding an Integer must unbox it for
     * those.
     */
    Observable<RealEstateProjectItemDataEntity> getRealEstateProjectData(Integer projectId, Location location);
    Observable<RealEstateProjectItemDataEntity> getRealEstateProjectInfo();
    /**
     * The declared ArrayList, not List, obliges implementations to emit that concrete type.
     */
    Observable<ArrayList<ProjectImagesEntity>> getRealEstateProjectImages();
    Observable<LocationEntity> getRealEstateProjectLocationInfo();
    Observable<List<AmenitiesEntity>> getRealEstateProjectAmenities();
    Observable<RealEstateProjectAmenitiesDataEntity> getRealEstateProjectAmenitiesData();
    Observable<BuilderInformationEntity> getRealEstateProjectBuilderInfo();
    Observable<RealEstateProjectImportantInfoDataEntity> getRealEstateProjectImportantInfo();
    /**
     * The disclaimer arrives as a plain String rather than as an entity.
     */
    Observable<String> getRealEstateProjectDisclaimerInfo();
    Observable<ProjectFloorPlanDataEntity> getFloorPlanRelatedData(int projectId);
    Observable<ProjectImagesEntity> getRealEstateProjectImageById(Integer projectId);
    /**
     * Emits the whole list in one item, whereas getRealEstateProjectFloorPlanUnits emits
     * UnitTypesEntity items individually for a given project id.
     */
    Observable<List<UnitTypesEntity>> getRealEstateProjectDetailFloorPlanData();
    Observable<UnitTypesEntity> getRealEstateProjectFloorPlanUnits(int projectId);
}
