/*
 * Holds the filter logic shared by filter presenters. Every apply method writes the user's choice
 * into the view's SearchExperienceFilters params or sorting. All except applySingleOption then
 * push the result back to the view, either per field through setFieldData or by asking the view to
 * reset its filters. Distance sorting first fetches the user's location through a use case whose
 * observer sets the sorting and reloads the filters once a near-me location arrives.
 * FilterPresenter calls onFilterFieldsLoaded after each successful load, so location, category and
 * per-field selections are restored on the view.
 */
package olx.com.delorean.view.filter.base;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SingleOptionFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ViewTypesField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_type.PriceFilter;
import com.syletia.panamera.domain.buyers.filter.entity.filter_type.RangeFilter;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;

import java.util.List;

import app.services.ServiceLocator;
import olx.com.delorean.domain.entity.Range;
import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.Value;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.mapper.filters.OptionsModelMapper;
import olx.com.delorean.domain.presenter.BasePresenter;

public abstract class BaseFilterPresenter extends BasePresenter<FilterCallbacks> {
  private final GetUserLocationUseCase getUserLocationUseCase;
  private final OptionsModelMapper optionsModelMapper;
  private ListingRevampExpRepository listingRevampExpRepository;

  public BaseFilterPresenter(OptionsModelMapper optionsModelMapper, GetUserLocationUseCase getUserLocationUseCase, ListingRevampExpRepository listingRevampExpRepository) {
    this.getUserLocationUseCase = getUserLocationUseCase;
    this.optionsModelMapper = optionsModelMapper;
    this.listingRevampExpRepository = listingRevampExpRepository;
  }

  public abstract void resetFilters();

  public abstract void loadFilters();

  protected void showUserLocation() {
    view.updateUserLocation(view.getUserLocation());
  }

  /**
   * Errors and near-me locations both dismiss the GPS dialog, reload the filters and dispose the
   * use case; any other location is ignored.
   */
  private UseCaseObserver<UserLocation> createLocationObserver(final String sortingType) {
    return new UseCaseObserver<UserLocation>() {
      @Override
      public void onError(Throwable e) {
        // Any throwable from these steps is swallowed, so a failing step silently skips the ones
        // after it.
        try {
          view.dismissGPSLocationLoading();
          loadFilters();
          view.showGPSError();
          getUserLocationUseCase.dispose();
        } catch (Throwable ignored) {
          // no-op
        }
      }

      @Override
      public void onNext(UserLocation userLocation) {
        if (userLocation.isNearMe()) {
          // Sorting switches to distance only once the location is known, whereas applySorting
          // sets other sort types immediately.
          getView().getSearchExperienceFilters().setSorting(sortingType);
          view.dismissGPSLocationLoading();
          loadFilters();
          getUserLocationUseCase.dispose();
        }
      }
    };
  }

  public void applyAttributeValue(String fieldId, String value, String parentId) {
    Category category = getView().getSearchExperienceFilters().getCategory();
    List<AttributeValue> attributesValuesForSearch = ServiceLocator.getCategorizationRepository()
        .getValue()
        .getAttributesValuesForSearch(category.getId(), fieldId);
    // Every attribute this value affects is removed before the new parent chain is written, so
    // selections left over from a previous value do not survive.
    AttributeValue attributeValue = findAttributeValue(attributesValuesForSearch, value, parentId);
    for (String id : attributeValue.getAllAffectedAttributes()) {
      getView().getSearchExperienceFilters().getParams().remove(id);
    }
    putAttributeParams(attributeValue);
    getView().setFieldData(fieldId, attributeValue);
  }

  public void applyCategory(String id, String categoryId) {
    // Changing category wipes all params and resets visualization and sorting before the fields
    // for the new category are reloaded.
    Category category = ServiceLocator.getCategorizationRepository().getValue().getCategoryForSearch(categoryId);
    getView().getSearchExperienceFilters().setCategory(category);
    getView().getSearchExperienceFilters().getParams().clear();
    resetFilters();
    loadFilters();
    getView().setFieldData(id, getView().getSearchExperienceFilters().getCategoryDataListing());
  }

  protected void restoreCategory() {
    if (view.getSearchExperienceFilters().getCategory() != null) {
      view.setFieldData("category",
          view.getSearchExperienceFilters().getCategory());
    }
  }

  private void putAttributeParams(AttributeValue attributeValue) {
    // Walks from the chosen value up through its parents, writing each level's group key mapped to
    // its id. For example, a model under a brand yields params for both the model's and the
    // brand's group keys. Levels whose id is "-1" are skipped and leave no param.
    while (attributeValue != null) {
      // "-1" is the key of the "none" value
      if (!"-1".equals(attributeValue.getId())) {
        getView().getSearchExperienceFilters().getParams().put(attributeValue.getGroupKey(), attributeValue.getId());
      }
      attributeValue = (AttributeValue) attributeValue.getParent();
    }
  }

  private AttributeValue findAttributeValue(List<AttributeValue> all, String value, String parentId) {
    AttributeValue searchedAttribute = null;
    for (AttributeValue attributeValue : all) {
      // A value matches on id only when it has no parent or its parent's id equals parentId, so
      // the same id under different parents stays distinct.
      if (attributeValue.getId().equals(value) && (attributeValue.getParent() == null || attributeValue.getParent().getId()
          .equals(parentId))) {
        searchedAttribute = attributeValue;
      } else if (!attributeValue.getChildren().isEmpty()) {
        List<AttributeValue> attributeValues = attributeValue.getValues();
        searchedAttribute = findAttributeValue(attributeValues, value, parentId);
      }
      if (searchedAttribute != null) {
        break;
      }
    }
    return searchedAttribute;
  }

  public void applyRange(Range range) {
    // The Range object itself is stored as the param, whereas applySlider stores the RangeFilter's
    // converted value.
    getView().getSearchExperienceFilters().getParams().put(range.getFieldId(), range);
    getView().setFieldData(range.getFieldId(), range);
  }

  public void applyValue(String fieldId, Value value) {
    // The "-1" key removes the field's param instead of storing it, but the view still receives
    // the value.
    if ("-1".equals(value.key)) {
      getView().getSearchExperienceFilters().getParams().remove(fieldId);
    } else {
      getView().getSearchExperienceFilters().getParams().put(fieldId, value.key);
    }
    getView().setFieldData(fieldId, value);
  }

  public void applySlider(SliderFilterField field) {
    Range data = field.getData();
    // When slider metadata exists, its min and max are passed to setStartAndEnd before the range
    // is validated, and an invalid range drops the field's param.
    if (field.getSliderMetadata() != null) {
      data.setStartAndEnd(field.getSliderMetadata().min, field.getSliderMetadata().max);
    }
    if (data.isValid()) {
      RangeFilter rangeFilter;
      // Only the "price" field uses PriceFilter; every other field id gets a plain RangeFilter.
      if (data.getFieldId().equals("price")) {
        rangeFilter = new PriceFilter(data);
      } else {
        rangeFilter = new RangeFilter(data);
      }
      getView().getSearchExperienceFilters().getParams().put(data.getFieldId(), rangeFilter.getValue());
      getView().resetFilters();
    } else {
      getView().getSearchExperienceFilters().getParams().remove(data.getFieldId());
      getView().resetFilters();
    }
  }

  public void applyViewType(ViewTypesField field) {
    // The chosen layout is stored as a param and removed again when it equals the default layout,
    // ignoring case, so only non-default layouts stay in the params. The category's default layout
    // takes precedence over the repository's.
    getView().removeFilter(((Value) field.getData()).key);
    getView().getSearchExperienceFilters().getParams().put(field.getId(), ((Value) field.getData()).key);
    SearchExperienceFilters filters = getView().getSearchExperienceFilters();
    String defaultLayout;
    if (filters.getCategory() != null && filters.getCategory().getDefaultLayout() != null) {
      defaultLayout = filters.getCategory().getDefaultLayout();
    } else {
      defaultLayout = listingRevampExpRepository.getDefaultVisualWithMode().getValue();
    }

    if (((Value) field.getData()).key.equalsIgnoreCase(defaultLayout)) {
      getView().getSearchExperienceFilters().getParams().remove(field.getId());
    }

    getView().resetFilters();
  }

  public void applySingleOption(SingleOptionFilterField field) {
    // Only the sorting changes: no param is written and the view is not refreshed.
    getView().getSearchExperienceFilters().setSorting(optionsModelMapper.map(field).getGroupKey());
  }

  public void applySorting(String id, String sortingType) {
    // sorting by distance needs the user's location first
    if ("asc-distance".equals(sortingType)) {
      view.showGPSLocationLoading();
      getUserLocationUseCase.execute(createLocationObserver(sortingType), new GetUserLocationUseCase.Params(true, true, 15));
    } else {
      getView().getSearchExperienceFilters().setSorting(sortingType);
    }
    // The param is written for every sort type, distance included, before any location arrives. It
    // is removed again when the sort matches the first sorting type seen, ignoring case, so
    // "Price-Asc" against "price-asc" is removed. A null results repository skips that removal.
    getView().getSearchExperienceFilters().getParams().put(id, sortingType);
    if (getView().getResultsContextRepository() != null && sortingType.equalsIgnoreCase(
        getView().getResultsContextRepository().getSearchExperienceFilters().getFirstSortingTypeSeen())) {
      getView().getSearchExperienceFilters().getParams().remove(id);
    }
    getView().resetFilters();
  }

  protected void onFilterFieldsLoaded(List<FilterField> filterFields) {
    // Restores the user location and category, then has the view mark each loaded field's
    // selection from the current filters.
    showUserLocation();
    restoreCategory();
    for (FilterField filterField : filterFields) {
      view.applyFilters(filterField.getId(), getView().getSearchExperienceFilters());
    }
  }
}
