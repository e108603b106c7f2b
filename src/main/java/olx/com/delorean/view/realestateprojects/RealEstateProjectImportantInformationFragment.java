/*
 * Shows a project's important information: its registration ids, the names of approved
 * authorities, an HTML specifications block in a WebView and a two-column grid of parameters.
 * After initializeViews starts the presenter, the presenter calls setProjectInfoInView. That
 * method reads the presenter's data entity, fills each section only when it has data, then
 * attaches the parameter grid. The grid's span lookup and adapter read the same list from the
 * presenter, so row positions agree in both.
 */
package olx.com.delorean.view.realestateprojects;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import app.realestate.projects.ParamsAdapter;

import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectImportantInfoContract;
import olx.com.delorean.domain.realestateprojects.entity.ApprovingAuthorityEntity;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectImportantInfoDataEntity;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectImportantInfoPresenter;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectHeadingDescriptionSeperatorView;

public class RealEstateProjectImportantInformationFragment extends BaseFragment
    implements RealEstateProjectImportantInfoContract.IView {
  RealEstateProjectImportantInfoPresenter presenter;

  RecyclerView projectParamsListView;
  RealEstateProjectHeadingDescriptionSeperatorView approvingAuthoritiesDetails;
  RealEstateProjectHeadingDescriptionSeperatorView reraRegistrationDetails;
  TextView specificationsHeading;
  Toolbar toolbar;
  WebView webView;

  private ParamsAdapter adapter;

  /**
   * Spans are counted out of two columns: view type 1 takes one column, so consecutive type-1
   * items pair up side by side, while type 0, type 2 and any other type take the full row.
   * Example: types 0,1,1,1,2 give a full row, a pair, a lone half row, then a full row, because
   * the type-2 item does not fit beside the third half and moves down.
   */
  private GridLayoutManager createGridLayoutManager(final List<BaseEntity> entities) {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
    //Set Manager to handle dynamic span size change of Recyclerview Grid
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        if (entities.get(position).getViewType() == 0) {
          return 2;
        } else if (entities.get(position).getViewType() == 1) {
          return 1;
        } else if (entities.get(position).getViewType() == 2) {
          return 2;
        }
        return 2;
      }
    });
    return gridLayoutManager;
  }

  public static RealEstateProjectImportantInformationFragment newInstance() {
    return new RealEstateProjectImportantInformationFragment();
  }

  /**
   * Called only from setProjectInfoInView after the entity is known to be non-null, which the
   * chained getters here rely on.
   */
  private void setAdapter() {
    adapter = new ParamsAdapter(getPresenter()
        .getProjectImportantInfoDataEntity()
        .getProjectParamsDisplayList());
    projectParamsListView.setAdapter(adapter);
    projectParamsListView.setLayoutManager(createGridLayoutManager(getPresenter()
        .getProjectImportantInfoDataEntity()
        .getProjectParamsDisplayList()));

  }

  /**
   * With the activity's action bar hidden, the fragment's own toolbar stands alone and its
   * navigation icon triggers a back press.
   */
  private void setToolBar() {
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    if (activity != null) {
      activity.getSupportActionBar().hide();
      toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }
  }

  @Override public RealEstateProjectImportantInfoPresenter getPresenter() {
    return presenter;
  }

  @Override protected int getLayout() {
    return R.layout.fragment_real_estate_other_important_info;
  }

  @Override protected void initializeViews() {
    // The view is registered and the toolbar set before start(), so the presenter's callback finds
    // a ready view.
    getPresenter().setView(this);
    setToolBar();
    getPresenter().start();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNetComponent().inject(this);
  }

  @Override public void onDestroy() {
    getPresenter().onDestroy();
    super.onDestroy();
  }

  @Override public void onStop() {
    getPresenter().stop();
    super.onStop();
  }

  @Override
  public void setProjectInfoInView() {
    RealEstateProjectImportantInfoDataEntity projectImportantInfo = getPresenter()
        .getProjectImportantInfoDataEntity();
    // A null entity leaves every section and the grid untouched.
    if (projectImportantInfo == null) return;
    if (projectImportantInfo.getReraIds() != null &&
        !projectImportantInfo.getReraIds().isEmpty()) {
      reraRegistrationDetails.setVisibility(View.VISIBLE);
      // Each id is followed by ", " and the last two characters are cut off; the list is non-empty
      // here, so there is always a trailing separator to remove. Example: A1 and B2 build "A1, B2,
      // " and display "A1, B2".
      StringBuilder reraIds = new StringBuilder();
      for (String reraId : projectImportantInfo.getReraIds()) {
        reraIds.append(reraId);
        reraIds.append(", ");
      }

      reraRegistrationDetails.setHeadingAndDescription(getResources().getString(
          R.string.re_rera_heading),
          reraIds.toString().substring(0, reraIds.toString().length() - 2));
    }

    if (projectImportantInfo.getAuthoritiesList() != null &&
        !projectImportantInfo.getAuthoritiesList().isEmpty()) {
      approvingAuthoritiesDetails.setVisibility(View.VISIBLE);
      // Only approved authorities are named, so the section stays visible with an empty
      // description when none is approved. Example: X approved and Y not gives "X".
      StringBuilder approvingAuthorities = new StringBuilder();
      for (ApprovingAuthorityEntity authority : projectImportantInfo.getAuthoritiesList()) {
        if (authority.isApproved()) {
          approvingAuthorities.append(authority.getName());
          approvingAuthorities.append(", ");
        }
      }
      // No authority may be approved, leaving nothing to trim
      approvingAuthoritiesDetails.setHeadingAndDescription(getResources().getString(
          R.string.re_authority_approvals_heading),
          approvingAuthorities.length() == 0 ? ""
              : approvingAuthorities.toString().substring(0, approvingAuthorities.toString().length() - 2));
    }
    if (!TextUtils.isEmpty(projectImportantInfo.getSpecifications())) {
      specificationsHeading.setVisibility(View.VISIBLE);
      webView.setVisibility(View.VISIBLE);
      // The specifications text is placed into a formatted string resource, and the result is
      // loaded as HTML with UTF-8 encoding.
      String html = getResources().getString(R.string.re_project_important_info_web_view_data,
          getPresenter().getProjectImportantInfoDataEntity().getSpecifications());

      webView.loadData(html, "text/html", "UTF-8");
      webView.setPadding(0, 0, 0, 0);
      webView.getSettings().setLoadWithOverviewMode(true);
      webView.setHorizontalScrollBarEnabled(false);
      webView.setVerticalScrollBarEnabled(false);
      webView.getSettings().setDefaultFixedFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
              getResources().getDimension(R.dimen.normal_text_font_size), getResources().getDisplayMetrics()));
    }
    // Runs whenever the entity is non-null, even if every section above was skipped.
    setAdapter();
  }
}
