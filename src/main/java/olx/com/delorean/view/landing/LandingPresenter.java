/*
 * Presenter for the landing filter screen. start clears slider tracking, refreshes results, then
 * loads the filter fields for the current category on an io thread, showing loading before the
 * work and, on the main thread, hiding it, showing the fields and filling each field's value. stop
 * drops the pending load. performSearch and viewAll let the view apply the filters and close, then
 * report the search to trackingService; viewAll first removes every filter parameter.
 */
package olx.com.delorean.view.landing;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.LocationFilterField;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.List;

import olx.com.delorean.domain.mapper.filters.OptionsModelMapper;
import olx.com.delorean.view.filter.base.BaseFilterPresenter;

public class LandingPresenter extends BaseFilterPresenter implements LandingSearchActions {

    private final FilterRepository filterRepository;
    private final TrackingService trackingService;
    private final ResultsContextRepository resultsContextRepository;

    /**
     * Cleared rather than disposed in stop, so the same container accepts the new subscription on
     * the next start.
     */
    private CompositeDisposable disposables;

    LandingPresenter(OptionsModelMapper optionsModelMapper,
                     FilterRepository filterRepository,
                     TrackingService trackingService,
                     GetUserLocationUseCase getUserLocationUseCase,
                     ResultsContextRepository resultsContextRepository, ListingRevampExpRepository listingRevampExpRepository) {
        super(optionsModelMapper, getUserLocationUseCase, listingRevampExpRepository);

        this.disposables = new CompositeDisposable();

        this.filterRepository = filterRepository;
        this.trackingService = trackingService;
        this.resultsContextRepository = resultsContextRepository;
    }

    @Override
    public void loadFilters() {
        // no op.
    }

    @Override
    public void resetFilters() {
        // no op.
    }

    @Override
    public void performSearch(final String sourceScreen) {
        LandingView view = getView();
        view.applyFiltersAndClose();
        trackingService.onListingApply(sourceScreen, view.getSearchExperienceFilters());
    }

    @Override
    public void start() {
        trackingService.clearSlidersStates();
        final LandingView view = getView();
        view.refreshResults();
        this.disposables.add(
                this.filterRepository.getFilterFieldsForSearchLanding(this.resultsContextRepository.getSearchExperienceFilters().getCategory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe((filterFields) -> {
                    view.hideLoading();
                    view.showFilterFields(filterFields);
                    onFilterFieldsLoaded(filterFields);
                }, throwable -> view.hideLoading()));
    }

    @Override
    public void stop() {
        this.disposables.clear();
        super.stop();
    }

    @Override
    public LandingView getView() {
        return (LandingView) super.getView();
    }

    @Override
    protected void onFilterFieldsLoaded(List<FilterField> filterFields) {
        // Location fields show the user's location name; every other field takes its value from
        // the search experience filters.
        for (FilterField field : filterFields) {
            if (field instanceof LocationFilterField) {
                view.setFieldData(field.getId(), getView().getUserLocation().getLocationName());
            } else {
                view.applyFilters(field.getId(), getView().getSearchExperienceFilters());
            }
        }
    }

    @Override
    public void viewAll() {
        // Params are cleared before applying, so the host applies an empty filter set and the
        // tracked filters are the cleared ones.
        getView().getSearchExperienceFilters().getParams().clear();
        getView().applyFiltersAndClose();
        trackingService.onListingApply("landing_page", getView().getSearchExperienceFilters());
    }
}
