/*
 * Drives a project's floor-plan screen: it loads unit types through a use case, indexes them by
 * label, and tells the view to render the data, the tab titles and the pager. start() either
 * requests the list or, when a non-empty one is already held, renders from it; the observer stores
 * the result and runs the same render step. stop() disposes the pending request, and tab switches
 * are reported to the tracking service with the stored project id.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectDetailFloorPlanContract;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailFloorPlanLoadDataUseCase;

public class RealEstateProjectDetailFloorPlanPresenter extends BasePresenter<RealEstateProjectDetailFloorPlanContract.IView> implements RealEstateProjectDetailFloorPlanContract.IActions {
    private List<UnitTypesEntity> floorPlanList;
    /**
     * Keyed by unit label in insertion order, so its key set yields the tab titles in list order.
     */
    private LinkedHashMap<String, UnitTypesEntity> hashFloorPlan;
    private Integer projectId;
    private RealEstateProjectDetailFloorPlanLoadDataUseCase realEstateProjectDetailFloorPlanLoadDataUseCase;
    private TrackingService trackingService;

    public RealEstateProjectDetailFloorPlanPresenter(RealEstateProjectDetailFloorPlanLoadDataUseCase realEstateProjectDetailFloorPlanLoadDataUseCase, TrackingService trackingService) {
        this.realEstateProjectDetailFloorPlanLoadDataUseCase = realEstateProjectDetailFloorPlanLoadDataUseCase;
        this.trackingService = trackingService;
    }

    /**
     * For a duplicated label, the later entity replaces the value but the key keeps its first
     * position: labels "1BHK, 2BHK, 1BHK" give tabs 1BHK and 2BHK, and the 1BHK tab holds the last
     * 1BHK entity. The for loop needs a non-null list, so floorPlanList must be set first.
     */
    private void convertFloorPlanListToHashMap(List<UnitTypesEntity> list) {
        this.hashFloorPlan = new LinkedHashMap<>();
        for (UnitTypesEntity unitTypesEntity : list) {
            this.hashFloorPlan.put(unitTypesEntity.getLabel(), unitTypesEntity);
        }
    }

    private Set<String> getFloorPlanTabTitles() {
        // Returns a view backed by the current map; a later render creates a new map rather than
        // changing this one.
        return this.hashFloorPlan.keySet();
    }

    UseCaseObserver<List<UnitTypesEntity>> getFloorPlanDataObserver() {
        return new UseCaseObserver<List<UnitTypesEntity>>() {
            @Override
            public void onNext(List<UnitTypesEntity> list) {
                RealEstateProjectDetailFloorPlanPresenter.this.setFloorPlanList(list);
                RealEstateProjectDetailFloorPlanPresenter.this.onProjectFloorPlanDataLoaded();
            }
        };
    }

    public List<UnitTypesEntity> getFloorPlanList() {
        return this.floorPlanList;
    }

    public Integer getProjectId() {
        return this.projectId;
    }

    public void onProjectFloorPlanDataLoaded() {
        // The map is rebuilt before the view is touched so the titles match the list; the rebuild
        // happens even when no view is attached.
        convertFloorPlanListToHashMap(getFloorPlanList());
        RealEstateProjectDetailFloorPlanContract.IView iView = getView();
        if (iView != null) {
            iView.setFloorPlanDataInView();
            iView.setTabTitles(getFloorPlanTabTitles());
            iView.configureFloorPlanPagerAdapter();
        }
    }

    public void setFloorPlanList(List<UnitTypesEntity> list) {
        this.floorPlanList = list;
    }

    public void setProjectId(Integer num) {
        this.projectId = num;
    }

    @Override
    public void start() {
        // Loads the floor plans only when none are cached yet
        if (getFloorPlanList() == null || getFloorPlanList().isEmpty()) {
            this.realEstateProjectDetailFloorPlanLoadDataUseCase.execute(getFloorPlanDataObserver(), new RealEstateProjectDetailFloorPlanLoadDataUseCase.Params());
        } else {
            // An empty list counts as not loaded and triggers a new request; only a non-empty list
            // is reused.
            onProjectFloorPlanDataLoaded();
        }
    }

    @Override
    public void stop() {
        this.realEstateProjectDetailFloorPlanLoadDataUseCase.dispose();
        super.stop();
    }

    @Override
    public void trackProjectDetailFloorPlanTabSwitch(String str, Integer num) {
        // The project id is passed as stored, so it is null if setProjectId was never called.
        this.trackingService.realEstateProjectDetailFloorPlanUnitTabSwitch(str, num, Integer.valueOf(0), getProjectId());
    }
}
