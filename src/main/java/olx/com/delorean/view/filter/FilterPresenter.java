/*
 * Drives the filter screen for a FilterView. start clears slider tracking state, rebuilds the list
 * and loads the filter fields for the current category on an IO thread. The fields are delivered
 * on the main thread to the view and to the base class's onFilterFieldsLoaded. Selections mutate
 * the SearchExperienceFilters object the view returns, so view and presenter share that state
 * directly. All subscriptions go into one CompositeDisposable, which stop clears before disposing
 * the place-path use cases; applyFilters hands off to the view and then reports tracking events.
 */
package olx.com.delorean.view.filter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SortingField;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathByIdUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import io.reactivex.Single;

import java.util.List;

import olx.com.delorean.domain.entity.OptionModel;
import olx.com.delorean.domain.mapper.filters.OptionsModelMapper;
import olx.com.delorean.domain.model.listings.CategoryDataListings;
import olx.com.delorean.view.filter.base.BaseFilterPresenter;

public class FilterPresenter extends BaseFilterPresenter implements FilterPresenterContract {
  /**
   * stop clears this container rather than disposing it, so the same container keeps accepting
   * subscriptions if start runs again.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  private FilterRepository filterRepository;
  private final PlacePathUseCase placePathUseCase;
  private final PlacePathByIdUseCase placePathByIdUseCase;
  private final TrackingService trackingService;
  private ListingRevampExpRepository listingRevampRepository;

  public FilterPresenter(final FilterRepository filterRepository, PlacePathUseCase placePathUseCase, PlacePathByIdUseCase placePathByIdUseCase,
      OptionsModelMapper optionsModelMapper, TrackingService trackingService, GetUserLocationUseCase getUserLocationUseCase, ListingRevampExpRepository listingRevampRepository) {
    super(optionsModelMapper, getUserLocationUseCase, listingRevampRepository);
    this.filterRepository = filterRepository;
    this.placePathUseCase = placePathUseCase;
    this.placePathByIdUseCase = placePathByIdUseCase;
    this.trackingService = trackingService;
    this.listingRevampRepository = listingRevampRepository;
  }

  @Override
  public void resetFilters() {
    // Resets visualization and sorting but leaves the filter params alone; clearAllFilters empties
    // those separately.
    SearchExperienceFilters filters = getView().getSearchExperienceFilters();
    filters.setVisualizationType(null);
    SearchExperienceContext context = getView().getSearchExperienceContext();
    // The category's default layout wins over the repository default; if neither exists, the
    // context's current mode is kept.
    if (filters.getCategory() != null && filters.getCategory().getDefaultLayout() != null) {
      context.setVisualizationMode(VisualizationMode.getValue(filters.getCategory().getDefaultLayout()));
    } else if (listingRevampRepository.getDefaultVisualWithMode() != null) {
      context.setVisualizationMode(listingRevampRepository.getDefaultVisualWithMode());
    }
    // The current sort is remembered as the last applied one before sorting returns to the first
    // sorting type seen in the results context.
    filters.setLastAppliedSort(filters.getSorting());
    filters.setSorting(getView().getResultsContextRepository().getSearchExperienceFilters().getFirstSortingTypeSeen());
  }

  private Single<List<FilterField>> loadFilterFields() {
    return fetchFilterFields();
  }

  private Single<List<FilterField>> fetchFilterFields() {
    CategoryDataListings subCategory = getView().getSearchExperienceFilters().getCategoryDataListing();
    String categoryId = null;
    if (subCategory != null) {
      categoryId = subCategory.getId();
      // A subcategory with exactly one child is narrowed to that child: if the only child has id
      // "X", fields are requested for "X". With no subcategory, the repository receives a null id.
      if (subCategory.getChildren().size() == 1) {
        categoryId = subCategory.getChildren().get(0).getId();
      }
    }
    return filterRepository.getFilterFieldsForSearch(categoryId);
  }

  @Override
  public void loadFilters() {
    FilterView view = getView();
    // The view is captured once before subscribing. A failure only hides the loading indicator,
    // without touching the fields already shown.
    disposables
        .add(loadFilterFields()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
              view.showLoading();
            })
            .subscribe(filterFields -> {
              view.hideLoading();
              view.showFilterFields(filterFields);
              onFilterFieldsLoaded(filterFields);
            }, throwable -> view.hideLoading()));
  }

  /**
   * Params are emptied first; then defaults are restored and the fields are reloaded so the list
   * reflects the empty selection.
   */
  public void clearAllFilters() {
    getView().getSearchExperienceFilters().getParams().clear();
    resetFilters();
    loadFilters();
  }

  @Override
  public void start() {
    // refreshResults replaces the list adapter before loadFilters runs, so the fields loaded
    // afterwards reach the new adapter.
    trackingService.clearSlidersStates();
    getView().refreshResults();
    loadFilters();
  }

  @Override
  public void stop() {
    disposables.clear();
    placePathUseCase.dispose();
    placePathByIdUseCase.dispose();
    super.stop();
  }

  @Override
  public FilterView getView() {
    // Narrows the base view type; the presenter must be attached to a FilterView, or this cast
    // throws ClassCastException.
    return (FilterView) super.getView();
  }

  @Override
  public void onVisualizationSelected(String visualizationType) {
    getView().getSearchExperienceFilters().setVisualizationType(visualizationType);
  }

  @Override
  public void applyFilters(String firstSortingType) {
    // The view prepares and closes first. The tracking calls then read sorting and visualization
    // mode from the same filters object, tagged with the "filters" origin.
    getView().prepareApply();
    getView().applyFiltersAndClose();

    trackingService.onListingApply(firstSortingType, "filters");
    trackingService.onSortingApply(getView().getSearchExperienceFilters().getSorting(), "filters");
    trackingService.onVisualizationApplied(getView().getSearchExperienceFilters().getVisualizationMode(), "filters");
  }

  @Override
  public void onOptionSelected(String id, OptionModel optionModel) {
    FilterView view = getView();
    // Reloads the field list, applies the option key to the first field whose id matches, and
    // pushes that field's resulting data to the view. Fields with other ids are left untouched.
    disposables
        .add(loadFilterFields()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
              view.showLoading();
            })
            .subscribe(filterFields -> {
              view.hideLoading();
              for (FilterField filterField : filterFields) {
                if (id.equals(filterField.getId())) {
                  filterField.setDataByKey(optionModel.key);
                  // Only the sort field's option is the sorting.
                  if (filterField instanceof SortingField) {
                    getView().getSearchExperienceFilters().setSorting(optionModel.key);
                  }
                  getView().setFieldData(filterField.getId(), filterField.getData());
                  break;
                }
              }
            }, throwable -> view.hideLoading()));
  }

  @Override
  public void updateClearButton() {
    // Only ever shows the button; an empty params map leaves its current visibility unchanged.
    if (!getView().getSearchExperienceFilters().getParams().isEmpty()) {
      getView().showClearButton();
    }
  }
}
