/*
 * Drives a real-estate project listing screen. loadData builds request params from the given
 * filter, or else from the user's stored location, adds the next-page cursor, and runs the load
 * use case. When a page arrives, its observer merges it into the shared list state, rebuilds the
 * location header and fires first-load and page-end tracking. It also starts the project-id
 * request, whose result triggers impression tracking, and then pushes the data to the view. start
 * must run before loading so the list state exists, since most steps quietly skip while it is
 * null; onLocationChanged resets that state and the view before storing the new location.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.LocationHeaderModel;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectListingContract;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterParamsEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingItemsEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectsListState;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingGetProjectIdsUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingLoadDataUseCase;
import olx.com.delorean.domain.utils.TextUtils;

public class RealEstateProjectListingPresenter extends BasePresenter<RealEstateProjectListingContract.IView> implements RealEstateProjectListingContract.IActions {

    /**
     * Sent with first-load tracking; it stays null unless setPageSource is called.
     */
    protected String pageSource;
    /**
     * No method here changes it, so every tracking call sends 0 unless a subclass assigns it.
     */
    protected Integer categoryId = 0;
    /**
     * Last id list delivered by the ids use case; each delivery overwrites it, and it feeds
     * impression tracking.
     */
    protected List<Integer> projectIdList;
    /**
     * Created by start and replaced by reset on location change; it holds the merged pages, the
     * next-page cursor and the in-progress flag that loading, rendering and tracking all read.
     */
    protected RealEstateProjectsListState realEstateProjectsListState;
    /**
     * Cached user location, filled lazily from the repository by getUserSelectedLocation or
     * replaced by onLocationChanged.
     */
    protected UserLocation locationEntity;
    protected LocationHeaderModel locationHeaderModel;
    protected RealEstateProjectListingLoadDataUseCase projectListingLoadDataUseCase;
    protected RealEstateProjectListingGetProjectIdsUseCase projectIdsUseCase;
    protected SearchExperienceContextRepository searchExperienceContextRepository;
    protected TrackingService trackingService;
    /**
     * Written by each loadData call and read in the load observer's onNext to decide first-load
     * and no-results tracking.
     */
    protected boolean isFirstLoad;

    public RealEstateProjectListingPresenter(RealEstateProjectListingLoadDataUseCase projectListingLoadDataUseCase,
                                             RealEstateProjectListingGetProjectIdsUseCase projectIdsUseCase,
                                             SearchExperienceContextRepository searchExperienceContextRepository, TrackingService trackingService) {
        this.projectListingLoadDataUseCase = projectListingLoadDataUseCase;
        this.projectIdsUseCase = projectIdsUseCase;
        this.searchExperienceContextRepository = searchExperienceContextRepository;
        this.trackingService = trackingService;
    }

    /**
     * Joins ids with commas and no trailing separator, e.g. [12, 7, 30] gives "12,7,30", and an
     * empty list gives an empty string; checking hasNext after appending is what keeps the last
     * comma out.
     */
    private String convertListOfIntegersToString(List<Integer> projectIdList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Iterator<Integer> i = projectIdList.iterator(); i.hasNext(); ) {
            Integer element = i.next();
            stringBuilder.append(element);
            if (i.hasNext()) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    private void getProjectIds() {
        // No params are passed; the ids go to the observer that stores them and tracks
        // impressions.
        projectIdsUseCase.execute(getProjectIdsDataObserver(), null);
    }

    /**
     * The cursor comes from the list state, or is null before start. A filter supplies both its
     * location id and its construction status. Without a filter, the user's location id is used
     * with no status, and the id is null when the location has no place description.
     */
    private RealEstateProjectListingLoadDataUseCase.Params getProjectListingLoadDataUseCaseParams(RealEstateProjectListingFilterEntity filter) {
        String nextPage = realEstateProjectsListState != null ? realEstateProjectsListState.getNextPage() : null;
        RealEstateProjectListingLoadDataUseCase.Params params;
        if (filter!=null) {
              params = new RealEstateProjectListingLoadDataUseCase.Params(
                    new RealEstateProjectListingFilterParamsEntity(String.valueOf(filter.getLocationId()), filter.getConstructionStatus()), nextPage);
        }else {
            // Uses the cached location, or reads it from the repository if nothing is cached yet.
            UserLocation locationEntity = getUserSelectedLocation();
            params = new RealEstateProjectListingLoadDataUseCase.Params(
                    new RealEstateProjectListingFilterParamsEntity(locationEntity.getPlaceDescription() != null ? String.valueOf(locationEntity.getPlaceDescription().getId()) : null,
                            null), nextPage);
        }
        return params;
    }

    private void setUserLocation(UserLocation locationEntity) {
        searchExperienceContextRepository.setUserLocation(locationEntity);
    }

    public List<RealEstateProjectItemDataEntity> getCurrentProjectsList() {
        // Never returns null: before start an empty new list is returned instead.
        return realEstateProjectsListState != null ? realEstateProjectsListState.getCurrentProjectsList() : new ArrayList<>();
    }

    public LocationHeaderModel getLocationHeaderModel() {
        return locationHeaderModel;
    }

    UseCaseObserver<List<Integer>> getProjectIdsDataObserver() {
        return new UseCaseObserver<List<Integer>>() {
            @Override
            public void onNext(List<Integer> projectIdList) {
                // Assigns the presenter field rather than the parameter that shadows it, then
                // reports impressions with the current page number and location name.
                RealEstateProjectListingPresenter.this.projectIdList = projectIdList;
                trackRealEstateProjectListingImpressions(RealEstateProjectListingPresenter.this.projectIdList);
            }
        };
    }

    UseCaseObserver<RealEstateProjectListingItemsEntity> getProjectListingDataObserver() {
        return new UseCaseObserver<RealEstateProjectListingItemsEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                RealEstateProjectListingContract.IView view = getView();
                if (view != null) {
                    if (realEstateProjectsListState != null)
                        realEstateProjectsListState.notInProgressList();
                    view.hideProgressBar();
                    view.handleErrorResponse(e);
                }
            }

            @Override
            public void onNext(RealEstateProjectListingItemsEntity value) {
                // The project-id request starts before the page is merged; impressions are tracked
                // when those ids arrive.
                getProjectIds();
                if (realEstateProjectsListState != null) {
                    // Merges the page with its next-page URL; the header is then built from the
                    // merged data's project count and location name.
                    realEstateProjectsListState.handleRealEstateProjectsListResponse(value, value.getNextPageUrl());
                    realEstateProjectsListState.notInProgressList();
                    setLocationHeaderModel(new LocationHeaderModel(false, realEstateProjectsListState.getProjectsListData().getProjectCount(), realEstateProjectsListState.getProjectsListData().getLocationName(), ""));
                }
                if (isFirstLoad) {
                    trackRealEstateProjectListingFirstLoad(value.getProjectsList().size());
                }
                // A first load with zero projects tracks no_results; any non-empty page with an
                // empty next-page URL tracks end_of_page; a later empty page tracks nothing.
                if (isFirstLoad && value.getProjectsList().size() == 0) {
                    trackRealEstateProjectListingPageEnd("no_results");
                } else if (!value.getProjectsList().isEmpty() && TextUtils.isEmpty(value.getNextPageUrl())) {
                    trackRealEstateProjectListingPageEnd("end_of_page");
                }
                // Rendering runs even when the list state is null, so the progress bar is still
                // hidden.
                setDataInView();
            }
        };
    }

    public RealEstateProjectsListState getRealEstateProjectsListState() {
        return realEstateProjectsListState;
    }

    public UserLocation getUserSelectedLocation() {
        // The repository is read only while nothing is cached; afterwards repository changes are
        // not seen until onLocationChanged replaces the cache.
        if (locationEntity == null) {
            locationEntity = searchExperienceContextRepository.getUserLocation();
        }
        return locationEntity;
    }

    @Override
    public void loadData(RealEstateProjectListingFilterEntity filter, boolean showProgress, boolean isFirstLoad) {
        if (showProgress)
            view.showProgressBar();
        // Stored before the request starts, so the observer reads the value given to this call.
        this.isFirstLoad = isFirstLoad;
        projectListingLoadDataUseCase.execute(getProjectListingDataObserver(), getProjectListingLoadDataUseCaseParams(filter));
    }

    @Override
    public void onLocationChanged(UserLocation userLocation) {
        if (realEstateProjectsListState != null) {
            // The change is tracked from the old location name to the new one before reset
            // discards the old data.
            RealEstateProjectListingItemsEntity projectsListData = realEstateProjectsListState.getProjectsListData();
            trackRealEstateProjectListingChangeLocation(projectsListData != null ? projectsListData.getLocationName() : null, userLocation.getLocationName());
            realEstateProjectsListState.reset();
        }
        // Clears the view, then caches the new location both here and in the shared repository, so
        // a later loadData without a filter uses it.
        view.resetDataAndOffset();
        locationEntity = userLocation;
        setUserLocation(userLocation);
    }

    public void setDataInView() {
        // The header is set even when it is null; toolbar and list updates need the list state and
        // pass the old list size and the keep-loading flag.
        if (view != null) {
            view.hideProgressBar();
            view.setDataHeader(getLocationHeaderModel());
            if (realEstateProjectsListState != null) {
                view.setToolbar(realEstateProjectsListState.getProjectsListData().getTitle());
                view.setDataInView(realEstateProjectsListState.getProjectsListingOldSize(), realEstateProjectsListState.isKeepLoading());
            }
        }
    }

    public void setLocationHeaderModel(LocationHeaderModel locationHeaderModel) {
        this.locationHeaderModel = locationHeaderModel;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public boolean shouldShowNoAdMessage() {
        // True before start or when the current list is empty.
        return realEstateProjectsListState != null ? realEstateProjectsListState.getCurrentProjectsList().isEmpty() : true;
    }

    @Override
    public void start() {
        // Each start discards earlier pages and the cursor by creating fresh state.
        realEstateProjectsListState = new RealEstateProjectsListState();
    }

    @Override
    public void stop() {
        // Disposes both use cases, then lets the base presenter stop.
        projectListingLoadDataUseCase.dispose();
        projectIdsUseCase.dispose();
        super.stop();
    }

    @Override
    public void trackRealEstateProjectListingChangeLocation(String fromLocation, String toLocation) {
        trackingService.realEstateProjectListingChangeLocation(fromLocation, toLocation);
    }

    @Override
    public void trackRealEstateProjectListingFirstLoad(Integer resultsCount) {
        // Skipped before start; the location name comes from the last merged page.
        if (realEstateProjectsListState != null)
            trackingService.realEstateProjectListingFirstLoad(pageSource, resultsCount, categoryId, realEstateProjectsListState.getProjectsListData().getLocationName());
    }

    @Override
    public void trackRealEstateProjectListingImpressions(List<Integer> projectIdList) {
        if (realEstateProjectsListState != null) {
            RealEstateProjectListingItemsEntity projectsListData = realEstateProjectsListState.getProjectsListData();
            // Needs both the list state and page data; it sends the page number and the ids joined
            // with commas.
            if (projectsListData != null)
                trackingService.realEstateProjectListingImpressions(projectsListData.getCurrentPageNumber(), categoryId, convertListOfIntegersToString(projectIdList), projectsListData.getLocationName());
        }
    }

    @Override
    public void trackRealEstateProjectListingItemTap(Integer position) {
        // Nothing is sent for an empty list. For a position p above 0, the id of list element p-1
        // is sent, and for 0 the first element's id, so positions 0 and 1 both report element 0.
        if (realEstateProjectsListState != null && !realEstateProjectsListState.getCurrentProjectsList().isEmpty()) {
            trackingService.realEstateProjectListingItemTap(position, categoryId, position > 0 ? realEstateProjectsListState.getCurrentProjectsList().get(position - 1).getId() : realEstateProjectsListState.getCurrentProjectsList().get(0).getId(), false,
                    realEstateProjectsListState.getProjectsListData().getLocationName());
        }
    }

    @Override
    public void trackRealEstateProjectListingPageEnd(String reason) {
        // Only sent when the list state exists; onNext passes either no_results or end_of_page as
        // the reason.
        if (realEstateProjectsListState != null) {
            trackingService.realEstateProjectListingPageEnd(realEstateProjectsListState.getProjectsListData().getLocationName(), reason);
        }
    }
}
