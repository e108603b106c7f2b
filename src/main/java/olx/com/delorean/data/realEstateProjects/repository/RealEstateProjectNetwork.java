/*
 * Loads one real-estate project's details from the client and serves slices of them to callers.
 * getRealEstateProjectData must run and emit first. Its map step stores the unwrapped entity in
 * realEstateProjectDataResponse and prebuilds the amenities Observable. Every other getter reads
 * that stored entity, most of them at the moment the getter is called. Amenities are split by
 * their critical and available flags. Important information is flattened into heading, data and
 * separator rows in the display order sent by the server. Floor-plan data pairs the image list
 * with one unit type.
 */
package olx.com.delorean.data.realEstateProjects.repository;

import com.syletia.panamera.domain.buyers.location.entity.Location;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import olx.com.delorean.data.realEstateProjects.contract.RealEstateProjectClient;
import olx.com.delorean.domain.realestateprojects.entity.AmenitiesEntity;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.entity.BuilderInformationEntity;
import olx.com.delorean.domain.realestateprojects.entity.LocationEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectFloorPlanDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectImagesEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectParametersDisplayOrderEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectParametersEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectParamsDataWidgetEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectParamsHeadingWidgetEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectParamsSeperatorEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectAmenitiesDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectImportantInfoDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

public class RealEstateProjectNetwork implements RealEstateProjectRepository {

    /**
     * Holds the last project fetched; it is replaced on each emission of getRealEstateProjectData
     * and is null before the first.
     */
    private RealEstateProjectItemDataEntity realEstateProjectDataResponse;

    private RealEstateProjectClient realEstateProjectClient;

    /**
     * Built from the project stored during getRealEstateProjectData, so it reflects the amenities
     * of that fetch and is null before the first one.
     */
    private Observable<RealEstateProjectAmenitiesDataEntity> realEstateProjectAmenitiesDataEntity;

    public RealEstateProjectNetwork(RealEstateProjectClient realEstateProjectClient) {
        this.realEstateProjectClient = realEstateProjectClient;
    }

    @Override
    public Observable<ArrayList<ProjectImagesEntity>> getRealEstateProjectImages() {
        // Observable.just takes its value when this method is called, not on subscription. A
        // getter like this invoked before any fetch therefore throws at once.
        return Observable.just(realEstateProjectDataResponse.getImagesList());
    }

    @Override
    public Observable<RealEstateProjectItemDataEntity> getRealEstateProjectInfo() {
        return Observable.just(realEstateProjectDataResponse);
    }

    @Override
    public Observable<LocationEntity> getRealEstateProjectLocationInfo() {
        return Observable.just(realEstateProjectDataResponse.getLocations());
    }

    @Override
    public Observable<BuilderInformationEntity> getRealEstateProjectBuilderInfo() {
        return Observable.just(realEstateProjectDataResponse.getBuilderInformation());
    }

    @Override
    public Observable<List<AmenitiesEntity>> getRealEstateProjectAmenities() {
        return Observable.just(realEstateProjectDataResponse.getAmenities());
    }

    @Override
    public Observable<RealEstateProjectImportantInfoDataEntity> getRealEstateProjectImportantInfo() {
        // Combines the getReraIdList values, authorities and specifications with the flattened
        // parameter rows, all read when this method is called.
        return Observable.just(new RealEstateProjectImportantInfoDataEntity(realEstateProjectDataResponse.getReraIdList(),
                realEstateProjectDataResponse.getAuthorities(), realEstateProjectDataResponse.getSpecifications(),
                getRealEstateProjectImportantInformation()));
    }

    @Override
    public Observable<List<UnitTypesEntity>> getRealEstateProjectDetailFloorPlanData() {
        return Observable.just(realEstateProjectDataResponse.getUnitsList());
    }

    @Override
    public Observable<UnitTypesEntity> getRealEstateProjectFloorPlanUnits(int pos) {
        // pos must be a valid index into the unit list, because get runs immediately and throws
        // IndexOutOfBoundsException otherwise.
        return Observable.just(realEstateProjectDataResponse.getUnitsList().get(pos));
    }

    @Override
    public Observable<ProjectImagesEntity> getRealEstateProjectImageById(Integer id) {
        // Emits each image whose id equals the given id, or completes with no items when none
        // match. id must be non-null because equals is called on it.
        return Observable.just(realEstateProjectDataResponse.getImagesList())
                .flatMap(projectImagesEntities -> Observable.fromIterable(projectImagesEntities))
                .filter(projectImagesEntity -> {
                    return (id.equals(projectImagesEntity.getId()));
                });
    }

    @Override
    public Observable<String> getRealEstateProjectDisclaimerInfo() {
        return Observable.just(realEstateProjectDataResponse.getDisclaimer());
    }

    @Override
    public Observable<ProjectFloorPlanDataEntity> getFloorPlanRelatedData(int position) {
        // Zip pairs the single emitted image list with the single unit at position, so exactly one
        // ProjectFloorPlanDataEntity is emitted. For example, position 2 pairs the full image list
        // with the third unit type.
        return Observable.zip(getRealEstateProjectImages(), getRealEstateProjectFloorPlanUnits(position), new BiFunction<ArrayList<ProjectImagesEntity>, UnitTypesEntity, ProjectFloorPlanDataEntity>() {
            @Override
            public ProjectFloorPlanDataEntity apply(ArrayList<ProjectImagesEntity> projectImagesEntities, UnitTypesEntity unitTypesEntity) throws Exception {
                return new ProjectFloorPlanDataEntity(projectImagesEntities, unitTypesEntity);
            }
        });
    }

    @Override
    public Observable<RealEstateProjectItemDataEntity> getRealEstateProjectData(Integer id, Location location) {
        // Nothing is stored until the returned Observable is subscribed and emits. Each emission
        // replaces both the cached project and the amenities Observable.
        return realEstateProjectClient.getRealEstateProjectItemData(id)
                .map(realEstateProjectItemDataEntity -> {
                    realEstateProjectDataResponse = realEstateProjectItemDataEntity.getData();
                    // This must follow the assignment above, because each amenity getter reads
                    // realEstateProjectDataResponse as soon as it is called.
                    realEstateProjectAmenitiesDataEntity = getRealEstateProjectAmenitiesByType();
                    return realEstateProjectItemDataEntity.getData();
                });
    }

    @Override
    public Observable<RealEstateProjectAmenitiesDataEntity> getRealEstateProjectAmenitiesData() {
        // Returns the Observable prebuilt by the last fetch, or null if no project has been
        // emitted yet.
        return realEstateProjectAmenitiesDataEntity;
    }

    private Observable<RealEstateProjectAmenitiesDataEntity> getRealEstateProjectAmenitiesByType() {
        Observable<List<AmenitiesEntity>> getRealEstateProjectCriticalAvailableAmenities = getRealEstateProjectCriticalAvailableAmenities();
        Observable<List<AmenitiesEntity>> getRealEstateProjectCriticalUnavailableAmenities = getRealEstateProjectCriticalUnavailableAmenities();
        Observable<List<AmenitiesEntity>> getRealEstateProjectNonCriticalAmenities = getRealEstateProjectNonCriticalAmenities();

        // Zip of four single-item Observables emits one entity holding the full amenity list and
        // its three subsets.
        return Observable.zip(getRealEstateProjectAmenities(), getRealEstateProjectCriticalAvailableAmenities,
                getRealEstateProjectCriticalUnavailableAmenities, getRealEstateProjectNonCriticalAmenities,
                (amenities, criticalAvailableAmenities, criticalUnavailableAmenities, nonCriticalAmenities) -> (new RealEstateProjectAmenitiesDataEntity(amenities, criticalAvailableAmenities, criticalUnavailableAmenities, nonCriticalAmenities)));
    }

    public Observable<List<AmenitiesEntity>> getRealEstateProjectCriticalAvailableAmenities() {

        // toList gathers the matching amenities into a Single, and flatMapObservable turns it back
        // into an Observable so it can be zipped. An empty amenity list still emits one empty
        // list.
        return Observable.just(realEstateProjectDataResponse.getAmenities())
                .flatMap(amenitiesEntities -> Observable.fromIterable(amenitiesEntities))
                .filter(amenitiesEntity -> (amenitiesEntity.isCritical() && (amenitiesEntity.isAvailable())))
                .toList().flatMapObservable(amenitiesEntities -> (Observable.just(amenitiesEntities)));
    }

    public Observable<List<AmenitiesEntity>> getRealEstateProjectCriticalUnavailableAmenities() {
        // Same pipeline as above, but keeps critical amenities that are not available.
        return Observable.just(realEstateProjectDataResponse.getAmenities())
                .flatMap(amenitiesEntities -> Observable.fromIterable(amenitiesEntities))
                .filter(amenitiesEntity -> (amenitiesEntity.isCritical() && (!amenitiesEntity.isAvailable())))
                .toList().flatMapObservable(amenitiesEntities -> (Observable.just(amenitiesEntities)));
    }

    public Observable<List<AmenitiesEntity>> getRealEstateProjectNonCriticalAmenities() {
        // Keeps every non-critical amenity whatever its availability, so the three lists together
        // cover the full list exactly once.
        return Observable.just(realEstateProjectDataResponse.getAmenities())
                .flatMap(amenitiesEntities -> Observable.fromIterable(amenitiesEntities))
                .filter(amenitiesEntity -> (!amenitiesEntity.isCritical()))
                .toList().flatMapObservable(amenitiesEntities -> (Observable.just(amenitiesEntities)));
    }

    /**
     * Parameters are first indexed by key, so when two parameters share a key the later one wins.
     */
    private List<BaseEntity> getRealEstateProjectImportantInformation() {
        List<BaseEntity> importantInfoList = new ArrayList<>();
        HashMap<String, ProjectParametersEntity> projectParametersMap = new HashMap<>();

        List<ProjectParametersEntity> projectParametersList = realEstateProjectDataResponse.getParameters();
        for (ProjectParametersEntity projectParametersEntity : projectParametersList) {
            projectParametersMap.put(projectParametersEntity.getKey(), projectParametersEntity);
        }

        List<ProjectParametersDisplayOrderEntity> projectParamsDisplayList = realEstateProjectDataResponse.getParametersDisplayOrder();
        // Each group with keys adds a heading with its label, then one data row for each of its
        // keys found in the map, in the group's key order. Keys missing from the map are skipped.
        // Every group is followed by a separator, and a group with no keys adds only that
        // separator. For example, groups A with keys k1 and k9 and B with no keys, where only k1
        // is known, produce heading A, row k1, separator, separator.
        for (ProjectParametersDisplayOrderEntity projectParamsDisplayEntity : projectParamsDisplayList) {
            if (!projectParamsDisplayEntity.getKeys().isEmpty()) {
                importantInfoList.add(new ProjectParamsHeadingWidgetEntity(projectParamsDisplayEntity.getLabel()));
                List<String> keysofDisplayList = projectParamsDisplayEntity.getKeys();
                for (String parametersDisplayOrderkeys : keysofDisplayList) {
                    if (projectParametersMap.containsKey(parametersDisplayOrderkeys)) {
                        importantInfoList.add(new ProjectParamsDataWidgetEntity(projectParametersMap.get(parametersDisplayOrderkeys).getLabel(), projectParametersMap.get(parametersDisplayOrderkeys).getFormattedValue()));
                    }
                }
            }
            importantInfoList.add(new ProjectParamsSeperatorEntity());
        }
        return importantInfoList;
    }
}
