/*
 * Lists the unit types of one project tab in a vertical RecyclerView, opens a unit's floor plan
 * images in the gallery and runs the enquiry flow. onCreate reads the tab position, project id and
 * tab title from the arguments, and initializeViews hands them to the presenter. The presenter
 * calls back setAdapter once the rows exist and loadImageById when a tapped unit's images are
 * resolved. An enquiry requires login: a logged-out user is sent to the login screen with request
 * code 11040, and a successful return resumes the enquiry form.
 */
package olx.com.delorean.view.realestateprojects;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.navigation.intents.NavigationIntents;
import app.realestate.projects.PropertyTypesAdapter;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectFloorPlanListContract;
import olx.com.delorean.domain.realestateprojects.entity.ProjectUnitDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectDetailPageSourcesEnum;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectFloorPlanListPresenter;
import olx.com.delorean.view.base.BaseFragment;

public class RealEstateProjectFloorPlansListFragment extends BaseFragment
    implements RealEstateProjectFloorPlanListContract.IView, PropertyTypesAdapter.PropertyItemClickListener {
  RecyclerView propertyTypeUnitListView;
  TextView enquireNow;

  private PropertyTypesAdapter adapter;
  private Integer unitTypeId = 0;
  private int tabPosition;
  private int projectId;
  private String unitType;
  /**
   * Resolved from the presenter in initializeViews and passed to the contact form as its page
   * action; null before then.
   */
  private String enquiryAction;

  RealEstateProjectFloorPlanListPresenter presenter;

  /**
   * Builds two maps for the contact form: cv carries the project id as a string, the tab title as
   * unit type and a fixed source, while opi carries only the project id. The form is started with
   * code 11042, which onActivityResult here does not act on.
   */
  private void startEnquiry() {
    Map<String, Object> cv = new HashMap<>();
    cv.put("project_id", getPresenter().getProjectId().toString());
    cv.put("unit_type", unitType);
    cv.put("source", "PROJECT_DETAIL_PAGE");

    Map<String, Object> opi = new HashMap<>();
    opi.put("project_id", getPresenter().getProjectId().toString());

    Intent realEstateContactFormActivity = NavigationIntents.dynamicFormIntent(
        "PROJECT_DETAIL_PAGE",
        enquiryAction,
        unitTypeId,
        cv,
        opi,
        null
    );

    startActivityForResult(realEstateContactFormActivity, 11042);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Back from the login screen: continue with the enquiry
    if (resultCode == Activity.RESULT_OK && requestCode == 11040) {
      startEnquiry();
    }
  }

  @Override
  public RealEstateProjectFloorPlanListPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_real_estate_project_floor_plans_list;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNetComponent().inject(this);
    // Missing keys leave tabPosition and projectId at 0, and unitType is null when tab_title is
    // absent.
    if (getArguments() != null) {
      if (getArguments().containsKey("tab_position"))
        tabPosition = getArguments().getInt("tab_position");
      if (getArguments().containsKey("project_id"))
        projectId = getArguments().getInt("project_id");
      unitType = getArguments().getString("tab_title");
    }
  }

  @Override
  public void loadImageById(List<PagerImage> pagerImages) {
    getContext().startActivity(NavigationIntents.imageGalleryIntent(buildGalleryBundle(pagerImages)));
  }

  /**
   * The gallery opens at the first image; the list is cast to Serializable, so the runtime list
   * must be serializable (an ArrayList is) or the cast throws.
   */
  private Bundle buildGalleryBundle(List<PagerImage> pagerImages) {
    Bundle bundle = new Bundle();
    bundle.putInt("selectedPhotoIndex", 0);
    bundle.putString("origin_source", "floorPlanUnit");
    bundle.putInt("project_id",projectId);
    bundle.putSerializable("gallery_images_info", (Serializable) pagerImages);
    return bundle;
  }

  @Override
  protected void initializeViews() {
    // setProjectId runs before getFloorPlanRelatedData so the data requested for this tab belongs
    // to the right project.
    getPresenter().setView(this);
    enquiryAction = getPresenter().getDynamicFormPageAction("onProjectUnitsConfigEnquiryTap");
    getPresenter().setProjectId(projectId);
    getPresenter().getFloorPlanRelatedData(tabPosition);
  }

  @Override
  public void onDestroy() {
    getPresenter().onDestroy();
    super.onDestroy();
  }

  @Override
  public void onItemClick(View view, int position) {
    // Only view type 1 rows are treated as units. The type is checked before the cast, so other
    // row kinds are skipped without a ClassCastException, and a unit without an image url is
    // ignored. The unit's first image id selects the images to show.
    if (getPresenter().getFloorPlanUnitViewList().get(position).getViewType() == 1
        && !TextUtils.isEmpty(
        ((ProjectUnitDataEntity) getPresenter().getFloorPlanUnitViewList().get(position)).getImageUrl())
    ) {
      getPresenter().getImageBasedOnImageId(((ProjectUnitDataEntity) getPresenter().getFloorPlanUnitViewList()
          .get(position)).getUnitEntity()
          .getImageIds()
          .get(0));
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putInt("tab_position", tabPosition);
    outState.putString("tab_title", unitType);
    outState.putInt("project_id", getPresenter().getProjectId());
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStop() {
    getPresenter().stop();
    super.onStop();
  }

  public void onViewClicked() {
    // Tracking happens before the login check, so a click is recorded even when the user is
    // redirected to log in.
    presenter.trackEnquireNowButtonClick(
        RealEstateProjectDetailPageSourcesEnum.UNIT_CONFIG.name(),
        unitType);
    //If user is not logged in send him to login page and don't open contact form
    if (!presenter.isUserLoggedIn()) {
      Intent intent = LoginActivity.createIntent();
      startActivityForResult(intent, 11040);
    } else {
      startEnquiry();
    }
  }

  @Override
  public void setAdapter() {
    // The adapter gets the presenter's unit list, and onItemClick reads the same list, so adapter
    // positions index it directly.
    adapter = new PropertyTypesAdapter(
        getPresenter().getProjectPhotos(),
        getPresenter().getFloorPlanUnitViewList(),
        this
    );
    propertyTypeUnitListView.setAdapter(adapter);
    propertyTypeUnitListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
  }
}
