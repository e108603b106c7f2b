/*
 * Lists the user actions the filter presenter handles: picking a visualization or an option,
 * refreshing the clear button, and applying the filters.
 */
package olx.com.delorean.view.filter;

import olx.com.delorean.domain.entity.OptionModel;

public interface FilterPresenterContract {

  void onVisualizationSelected(String visualizationType);

  void onOptionSelected(String id, OptionModel option);

  void updateClearButton();

  void applyFilters(String firstSortingType);
}
