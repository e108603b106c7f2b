/*
 * Callbacks LandingPresenter uses to drive the landing screen: loading state around the field
 * fetch, the field list and selected values, plus the search filters that performSearch and
 * viewAll read and track.
 */
package olx.com.delorean.view.landing;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterData;

import java.util.List;

import olx.com.delorean.view.filter.base.FilterCallbacks;

public interface LandingView extends FilterCallbacks {

    void showLoading();

    void hideLoading();

    void showFilterFields(final List<FilterField> landingFilters);

    void showSelectFilterData(String fieldId, SelectFilterData selectFilterData);

    @Override
    SearchExperienceFilters getSearchExperienceFilters();

}
