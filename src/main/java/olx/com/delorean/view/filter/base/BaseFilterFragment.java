/*
 * Hosts a filter list shared by concrete filter screens. refreshResults installs a
 * FilterFieldAdapter with the fragment as its selection listener, and each onSelected overload
 * turns a tapped field into either a presenter call or a picker activity launch. The presenter
 * drives the list back through setFieldData and applyFilters, which forward to the adapter once
 * one exists. Subclasses supply the presenter, which is started on every resume, and the screen
 * name passed to the pickers; a non-cancelable dialog covers the wait for a GPS fix.
 */
package olx.com.delorean.view.filter.base;

import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ButtonGroupFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.CategoryFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ISelectableFilter;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.LocationFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.RangeFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ScrollButtonGroupFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SingleOptionFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SortingField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ViewTypesField;

import olx.com.delorean.home.DeepLinkParamsHelper;
import olx.com.delorean.view.RecyclerViewDelorean;
import olx.com.delorean.view.RecyclerViewWithEmptyView;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.filter.list.FilterFieldAdapter;

import app.navigation.intents.NavigationIntents;

public abstract class BaseFilterFragment extends BaseFragment implements ISelectableFilter, FilterCallbacks {
  private DeepLinkParamsHelper gpsLoadingDialog;
  protected RecyclerViewDelorean customRecyclerView;
  private LinearLayoutManager layoutManager;
  /**
   * Null until refreshResults runs, which is why the callbacks that use it check for null first.
   */
  protected FilterFieldAdapter adapter;

  protected FilterFieldAdapter createListAdapter() {
    return new FilterFieldAdapter();
  }

  @Override
  public void setFieldData(String id, Object data) {
    if (adapter != null) {
      adapter.setFieldData(id, data);
    }
  }

  @Override
  public void dismissGPSLocationLoading() {
    if (gpsLoadingDialog != null) {
      gpsLoadingDialog.dismiss();
    }
  }

  protected abstract BaseFilterPresenter getPresenter();

  @Override
  public void onResume() {
    super.onResume();
    getPresenter().start();
  }

  protected abstract String getFilterScreenName();

  @Override
  public void onSelected(LocationFilterField field) {
    // Request code 4520 tags the location picker's result in onActivityResult; the left transition
    // runs only when the host activity is a BaseActivity.
    startActivityForResult(NavigationIntents.locationIntent(R.string.filters_location_filter, false, getFilterScreenName()),
        4520);
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).transitionFromLeft();
    }
  }

  @Override
  public void showGPSError() {
    Toast.makeText(getContext(), R.string.current_location_error, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showGPSLocationLoading() {
    // Each call creates and commits a new non-cancelable dialog and overwrites this reference, so
    // dismissGPSLocationLoading acts on the latest one.
    gpsLoadingDialog = DeepLinkParamsHelper.newInstance();
    gpsLoadingDialog.setCancelable(false);
    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
    ft.add(gpsLoadingDialog, (String) null);
    ft.commit();
  }

  @Override
  public void refreshResults() {
    RecyclerViewWithEmptyView list = customRecyclerView.getList();
    list.setEmptyViewNeedToShow(false);
    // A manager is built when none is cached or the list has none, but it is attached only if the
    // list has none. On the first call both are null, so a new manager is created and set.
    if (layoutManager == null || list.getLayoutManager() == null) {
      layoutManager = new LinearLayoutManager(getNavigationActivity());
    }
    if (list.getLayoutManager() == null) {
      list.setLayoutManager(layoutManager);
    }
    // A new adapter replaces the previous one on every refresh, so later setFieldData and
    // applyFilters calls reach only the new one.
    adapter = createListAdapter();
    adapter.setSelectableFilter(this);
    list.setAdapter(adapter);
  }

  @Override
  public void applyFilters(String id, SearchExperienceFilters filters) {
    if (adapter != null) {
      adapter.updateFieldSelection(id, filters);
    }
  }

  @Override
  public void onSelected(RangeFilterField field) {
    getPresenter().applyRange(field.getData());
  }

  @Override
  public void onSelected(SingleOptionFilterField field) {
    getPresenter().applySingleOption(field);
  }

  @Override
  public void onSelected(SliderFilterField field) {
    getPresenter().applySlider(field);
  }

  @Override
  public void onSelected(CategoryFilterField field) {
    startActivityForResult(NavigationIntents.selectCategoryIntent(field.getId(), null, getFilterScreenName(), false),
        888);
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).transitionFromLeft();
    }
  }

  @Override
  public void onSelected(ScrollButtonGroupFilterField field) {
    // Both button-group variants route through applySorting with the field's data as the sorting
    // type, which also records it under the field id.
    getPresenter().applySorting(field.getId(), field.getData());
  }

  @Override
  public void onSelected(ButtonGroupFilterField field) {
    getPresenter().applySorting(field.getId(), field.getData());
  }

  @Override
  public void onSelected(SortingField field) {
    getPresenter().applySorting(field.getId(), field.getSortingSelected());
  }

  @Override
  public void onSelected(ViewTypesField field) {
    getPresenter().applyViewType(field);
  }

}
