/*
 * Presents a project's location details. start runs the location use case, and its observer stores
 * the delivered location and tells the view to render it; the view then reads it back through
 * getLocationInfo. The project id is set from outside and used for map-click tracking, and stop
 * disposes the use case.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectLocationInfoContract;
import olx.com.delorean.domain.realestateprojects.entity.LocationEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetLocationInfoUseCase;

public class RealEstateProjectLocationInfoPresenter extends BasePresenter<RealEstateProjectLocationInfoContract.IView> implements RealEstateProjectLocationInfoContract.IActions {

    private LocationEntity locationInfo;
    private Integer projectId;
    private RealEstateProjectGetLocationInfoUseCase locationInfoUseCase;
    private TrackingService trackingService;

    public RealEstateProjectLocationInfoPresenter(RealEstateProjectGetLocationInfoUseCase locationInfoUseCase, TrackingService trackingService) {
        this.locationInfoUseCase = locationInfoUseCase;
        this.trackingService = trackingService;
    }

    /**
     * Only onNext is overridden, so load errors reach just the base observer and the view is not
     * updated.
     */
    UseCaseObserver<LocationEntity> getLocationDataObserver(){
        return new UseCaseObserver<LocationEntity>() {
            @Override
            public void onNext(LocationEntity locationEntity) {
                setLocationInfo(locationEntity);
                getView().setProjectLocationDetailsInView();
            }
        };
    }

    public LocationEntity getLocationInfo() {
        return locationInfo;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setLocationInfo(LocationEntity locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    @Override
    public void start() {
        // No params are passed, so the use case alone decides which location is loaded.
        locationInfoUseCase.execute(getLocationDataObserver(), null);
     }

    @Override
    public void stop() {
        locationInfoUseCase.dispose();
        super.stop();
    }

    @Override
    public void trackMapClick(Integer position) {
        // Sends a fixed 0 along with the project id, which is null until setProjectId is called.
        trackingService.realEstateProjectDetailMapClick(0, getProjectId());
    }
}
