/*
 * Fetches the amenities on each start() and turns them into one flat list for the amenities page.
 * start() runs the use case with the observer from getDataObserver(). Each onNext stores the data
 * and, if a view is attached, calls setAdapterData. getAmenitiesDisplayList builds the rows from
 * the stored data, and stop() disposes the use case before the base presenter stops.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import java.util.ArrayList;
import java.util.List;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectAmenitiesContract;
import olx.com.delorean.domain.realestateprojects.entity.AmenitiesCriticalEntity;
import olx.com.delorean.domain.realestateprojects.entity.AmenitiesEntity;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectParamsHeadingWidgetEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectAmenitiesDataEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetAmenitiesUseCase;

/**
 * Loads the loaded project's amenities and lays them out for the full amenities page.
 */
public class RealEstateProjectAmenitiesPresenter extends BasePresenter<RealEstateProjectAmenitiesContract.IView> implements RealEstateProjectAmenitiesContract.IActions {

    /**
     * The last value emitted, replaced by each later emission; while it is null the display list
     * is empty.
     */
    private RealEstateProjectAmenitiesDataEntity amenitiesData;
    private final RealEstateProjectGetAmenitiesUseCase useCase;

    public RealEstateProjectAmenitiesPresenter(RealEstateProjectGetAmenitiesUseCase useCase) {
        this.useCase = useCase;
    }

    UseCaseObserver<RealEstateProjectAmenitiesDataEntity> getDataObserver() {
        return new UseCaseObserver<RealEstateProjectAmenitiesDataEntity>() {
            @Override
            public void onNext(RealEstateProjectAmenitiesDataEntity data) {
                // Stored first, because setAdapterData passes no data and getAmenitiesDisplayList
                // reads this field.
                amenitiesData = data;
                RealEstateProjectAmenitiesContract.IView view = getView();
                // The view may be detached when the result arrives; the data is kept anyway for a
                // later read.
                if (view != null) {
                    view.setAdapterData();
                }
            }
        };
    }

    /**
     * Critical amenities first as icon tiles (available ones, then unavailable ones with the
     * disabled icon), then the given heading and the non-critical amenities, when there are any.
     */
    @Override
    public List<BaseEntity> getAmenitiesDisplayList(String nonCriticalHeading) {
        List<BaseEntity> displayList = new ArrayList<>();
        if (amenitiesData == null) {
            return displayList;
        }
        for (AmenitiesEntity amenity : amenitiesData.getCriticalAvailableAmenities()) {
            displayList.add(new AmenitiesCriticalEntity(amenity.getName(), true, amenity.getIconUrl()));
        }
        for (AmenitiesEntity amenity : amenitiesData.getCriticalUnavailableAmenities()) {
            displayList.add(new AmenitiesCriticalEntity(amenity.getName(), false, amenity.getDisbaleIconUrl()));
        }
        // For example, two available, one unavailable and three non-critical amenities give 7
        // rows: three tiles, the heading, then the three non-critical entities as they are. With
        // no non-critical amenities, the heading is left out too.
        if (!amenitiesData.getNonCriticalAmenities().isEmpty()) {
            displayList.add(new ProjectParamsHeadingWidgetEntity(nonCriticalHeading));
            displayList.addAll(amenitiesData.getNonCriticalAmenities());
        }
        return displayList;
    }

    @Override
    public void start() {
        useCase.execute(getDataObserver(), null);
    }

    @Override
    public void stop() {
        useCase.dispose();
        super.stop();
    }
}
