/*
 * Loads a real-estate project's floor-plan data through a use case, keeps it, and turns its units
 * into a flat list of display entries for the view's adapter. getFloorPlanRelatedData fetches only
 * while no entity is held; the observer stores the response and calls setDataInView, which
 * refreshes photos, regroups units by property type, rebuilds the list and tells the view to set
 * its adapter. A second use case looks up one image by id and hands the view a one-item pager
 * list. stop disposes both use cases before the base presenter stops.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;
import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectFloorPlanListContract;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectFloorPlanDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectImagesEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectUnitDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectUnitEmptyViewEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectUnitHeadingEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectUnitSeperatorEntity;
import olx.com.delorean.domain.realestateprojects.entity.UnitEntity;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetFloorPlanDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetImageByIdUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class RealEstateProjectFloorPlanListPresenter extends
        BasePresenter<RealEstateProjectFloorPlanListContract.IView> implements RealEstateProjectFloorPlanListContract.IActions {

    private final UserSessionRepository userSessionRepository;
    private RealEstateProjectGetFloorPlanDataUseCase realEstateProjectGetFloorPlanDataUseCase;
    private RealEstateProjectGetImageByIdUseCase imageByIdUseCase;
    private final DynamicFormConfigurationCache dynamicFormConfigurationCache;
    /**
     * Held response; once non-null, getFloorPlanRelatedData rebuilds from it instead of fetching
     * again.
     */
    private ProjectFloorPlanDataEntity floorPlanDataEntity;
    /**
     * Entries for the adapter, replaced with a new list on each setDataInView; null until the
     * first build.
     */
    private List<BaseEntity> floorPlanUnitViewList;
    private ArrayList<ProjectImagesEntity> projectPhotos;
    private Integer projectId;
    private TrackingService trackingService;
    /**
     * Units keyed by property type, each list in the order the units arrived; as a HashMap, its
     * key order (and so the heading order) is unspecified.
     */
    private HashMap<String, ArrayList<UnitEntity>> propertyTypeUnitsSet;

    public RealEstateProjectFloorPlanListPresenter(
            RealEstateProjectGetFloorPlanDataUseCase realEstateProjectGetFloorPlanDataUseCase,
            UserSessionRepository userSessionRepository, TrackingService trackingService,
            RealEstateProjectGetImageByIdUseCase imageByIdUseCase, DynamicFormConfigurationCache dynamicFormConfigurationCache) {
        this.realEstateProjectGetFloorPlanDataUseCase = realEstateProjectGetFloorPlanDataUseCase;
        this.userSessionRepository = userSessionRepository;
        this.trackingService = trackingService;
        this.imageByIdUseCase = imageByIdUseCase;
        this.dynamicFormConfigurationCache = dynamicFormConfigurationCache;
    }

    /**
     * Emits, per property type, a heading, one row per unit and a separator, then removes the last
     * separator and adds an empty-view entry. Example: type A with two units and type B with one
     * gives heading, row, row, separator, heading, row, separator, which becomes six entries after
     * the removal and seven with the empty view. With no groups, the list holds only the empty
     * view.
     */
    private void generateFloorPlanUnitDisplayList() {
        floorPlanUnitViewList = new ArrayList<>();

        if (propertyTypeUnitsSet != null && !propertyTypeUnitsSet.isEmpty()) {
            for (Map.Entry<String, ArrayList<UnitEntity>> mapEntry : propertyTypeUnitsSet.entrySet()) {
                floorPlanUnitViewList
                        .add(new ProjectUnitHeadingEntity(mapEntry.getKey()));
                for (UnitEntity unitEntity : propertyTypeUnitsSet.get(mapEntry.getKey())) {
                    // Each row carries the unit's main image URL (possibly null) and the area unit
                    // of the held unit types entity, which is non-null whenever groups exist
                    // because they were built from it.
                    floorPlanUnitViewList
                            .add(new ProjectUnitDataEntity(unitEntity, getMainImageFloorPlanUrl(
                                    unitEntity), getFloorPlanDataEntity().getUnitTypesEntity().getAreaUnit()));
                }
                floorPlanUnitViewList.add(new ProjectUnitSeperatorEntity());
            }
        }

        // Drop the trailing separator before appending the empty view
        if (!floorPlanUnitViewList.isEmpty()) {
            // The list is non-empty here only if at least one group was added, and each group ends
            // with a separator, so the removed element is always a separator.
            floorPlanUnitViewList.remove(floorPlanUnitViewList.size() - 1);
        }
        floorPlanUnitViewList.add(new ProjectUnitEmptyViewEntity());
    }

    /**
     * Uses the image URL for both of the first two PagerImage arguments, with the label third.
     */
    private List<PagerImage> getAdImages(ProjectImagesEntity projectImage) {
        List<PagerImage> images = new ArrayList<>();
        images.add(new PagerImage(projectImage.getUrl(), projectImage.getUrl(),
                projectImage.getLabel()));
        return images;
    }

    @Override
    public String getDynamicFormPageAction(String key) {
        return dynamicFormConfigurationCache.getDynamicFormDownloadConfigBasedOnAction(key);
    }

    public ProjectFloorPlanDataEntity getFloorPlanDataEntity() {
        return floorPlanDataEntity;
    }

    /**
     * Only onNext is overridden, so storing the entity and refreshing the view happen only when a
     * value arrives.
     */
    UseCaseObserver<ProjectFloorPlanDataEntity> getFloorPlanDataObserver() {
        return new UseCaseObserver<ProjectFloorPlanDataEntity>() {

            @Override
            public void onNext(ProjectFloorPlanDataEntity projectDataResponse) {
                setFloorPlanDataEntity(projectDataResponse);
                setDataInView();
            }
        };
    }

    @Override
    public void getFloorPlanRelatedData(int projectId) {
        // The projectId argument is used only to build the request and is not stored in the
        // projectId field.
        if (getFloorPlanDataEntity() == null) {
            RealEstateProjectGetFloorPlanDataUseCase.Params params = new RealEstateProjectGetFloorPlanDataUseCase.Params(
                    projectId);
            realEstateProjectGetFloorPlanDataUseCase.execute(getFloorPlanDataObserver(), params);
        } else {
            setDataInView();
        }
    }

    public List<BaseEntity> getFloorPlanUnitViewList() {
        return floorPlanUnitViewList;
    }

    /**
     * Returns the URL of the project photo whose id equals the unit's first image id, or null when
     * the unit is null, has no image ids, or no photo matches. Example: ids [12, 7] look up only
     * 12. Needs projectPhotos set first when the unit has ids, which setDataInView does before
     * building the list.
     */
    private String getMainImageFloorPlanUrl(UnitEntity unitEntity) {
        String url = null;

        if (unitEntity == null) {
            return null;
        }

        if (unitEntity.getImageIds() != null && !unitEntity.getImageIds().isEmpty()) {
            int imageId = unitEntity.getImageIds().get(0);
            for (ProjectImagesEntity projectImage : getProjectPhotos()) {
                if (projectImage.getId().equals(imageId)) {
                    url = projectImage.getUrl();
                    break;
                }
            }
        }

        return url;
    }

    @Override
    public void getImageBasedOnImageId(int imageId) {
        RealEstateProjectGetImageByIdUseCase.Params params = new RealEstateProjectGetImageByIdUseCase.Params(
                imageId);
        imageByIdUseCase.execute(getProjectImageByIdDataObserver(), params);
    }

    public Integer getProjectId() {
        return projectId;
    }

    UseCaseObserver<ProjectImagesEntity> getProjectImageByIdDataObserver() {
        return new UseCaseObserver<ProjectImagesEntity>() {

            @Override
            public void onNext(ProjectImagesEntity projectImage) {
                // The image may arrive after the view has detached, so the result is dropped when
                // no view is attached.
                RealEstateProjectFloorPlanListContract.IView view = getView();
                if (view != null) {
                    view.loadImageById(getAdImages(projectImage));
                }
            }
        };
    }

    public ArrayList<ProjectImagesEntity> getProjectPhotos() {
        return projectPhotos;
    }

    @Override
    public boolean isUserLoggedIn() {
        return userSessionRepository.isUserLogged();
    }

    /**
     * Starts a fresh map on every call, dropping earlier groups; a null unit types entity or an
     * empty unit list leaves the map empty. getUnits() is read without a null check, so it must be
     * non-null whenever the entity is.
     */
    private void organizeUnitsBasedOnPropertyType(UnitTypesEntity unitTypesEntity) {
        propertyTypeUnitsSet = new HashMap<>();
        if (unitTypesEntity != null && !unitTypesEntity.getUnits().isEmpty()) {
            for (UnitEntity unitEntity : unitTypesEntity.getUnits()) {
                if (propertyTypeUnitsSet.containsKey(unitEntity.getPropertyType())) {
                    // The list is changed in place, so the put that follows stores the same list
                    // object again.
                    ArrayList<UnitEntity> unitEntities = propertyTypeUnitsSet
                            .get(unitEntity.getPropertyType());
                    unitEntities.add(unitEntity);
                    propertyTypeUnitsSet.put(unitEntity.getPropertyType(), unitEntities);
                } else {
                    ArrayList<UnitEntity> unitEntities = new ArrayList<>();
                    unitEntities.add(unitEntity);
                    propertyTypeUnitsSet.put(unitEntity.getPropertyType(), unitEntities);
                }
            }
        }
    }

    /**
     * Photos must be set before the list is built because row URLs are resolved against them. With
     * no entity, grouping is skipped and the list is built from the map already held; before any
     * data that map is null, which yields only the empty view.
     */
    public void setDataInView() {
        RealEstateProjectFloorPlanListContract.IView view = getView();
        if (getFloorPlanDataEntity() != null) {
            setProjectPhotos((getFloorPlanDataEntity().getImagesList()));
            organizeUnitsBasedOnPropertyType(getFloorPlanDataEntity().getUnitTypesEntity());
        }
        generateFloorPlanUnitDisplayList();
        if (view != null) {
            view.setAdapter();
        }
    }

    public void setFloorPlanDataEntity(ProjectFloorPlanDataEntity floorPlanDataEntity) {
        this.floorPlanDataEntity = floorPlanDataEntity;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setProjectPhotos(ArrayList<ProjectImagesEntity> projectPhotos) {
        this.projectPhotos = projectPhotos;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Both use cases are disposed before super.stop() so no pending result reaches a presenter
        // that has stopped.
        realEstateProjectGetFloorPlanDataUseCase.dispose();
        imageByIdUseCase.dispose();
        super.stop();
    }

    @Override
    public void trackEnquireNowButtonClick(String screenName, String subScreenName) {
        // Sends 0 as the second tracking argument and the projectId field, which stays null unless
        // setProjectId was called.
        trackingService.realEstateProjectDetailEnquiryButtonClick(screenName, 0, getProjectId(), subScreenName);
    }
}
