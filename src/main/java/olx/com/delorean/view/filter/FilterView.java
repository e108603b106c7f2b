/*
 * Extends the shared filter callbacks with what FilterPresenter needs: showing loading, displaying
 * the fetched field list, revealing the clear button, preparing an apply, and reaching the search
 * experience context whose visualization mode resetFilters sets.
 */
package olx.com.delorean.view.filter;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;

import java.util.List;

import olx.com.delorean.view.filter.base.FilterCallbacks;

public interface FilterView extends FilterCallbacks {
  void prepareApply();

  void showFilterFields(List<FilterField> filterFields);

  void hideLoading();

  void showLoading();

  void showClearButton();

  SearchExperienceContext getSearchExperienceContext();
}
