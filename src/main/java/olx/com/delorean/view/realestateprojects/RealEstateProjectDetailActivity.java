/*
 * Hosts the real-estate project detail pages in one activity and swaps in one fragment per page
 * type. onCreate sets up the container and toolbar and reads the category, project data and
 * project id. It then replaces the top fragment with the detail page. Other pages open through
 * navigateTo, which picks a display style and builds the fragment from the shared fields. Project
 * data is written to saved state, so a recreated activity reuses it ahead of the intent.
 */
package olx.com.delorean.view.realestateprojects;

import android.content.Intent;
import android.os.Bundle;

import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectData;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectDetailNavigationPageTypeEnum;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class RealEstateProjectDetailActivity extends BaseFragmentActivity {

    /**
     * Read from the "categoryId" intent extra and stays null without it; only the detail page
     * receives it.
     */
    private String categoryId;

    /**
     * Boxed so loadArguments can tell "no id yet" (null) from a real id; after loadArguments it is
     * never null, since a missing id falls back to 0.
     */
    private Integer projectId;

    private RealEstateProjectItemDataEntity projectData;

    private RealEstateProjectDetailFragment detailFragment;

    /**
     * Sets isCloseable to false, pops the last fragment, then shows the detail page with no page
     * data.
     */
    private void checkGooglePlayServices() {
        isCloseable = false;
        popLastFragment();

        navigateTo(RealEstateProjectDetailNavigationPageTypeEnum.DETAIL, null);
    }

    /**
     * Loads category, project data and id. If the intent has no "project_id" extra, the id is taken
     * from the project data, or is 0 when there is none.
     */
    private void loadArguments(Bundle savedInstanceState) {
        if (getIntent().hasExtra("categoryId")) {
            categoryId = getIntent().getStringExtra("categoryId");
        }

        // Saved state is checked before the intent, so a recreated activity keeps the data it
        // stored rather than rereading the extra.
        if (savedInstanceState != null && savedInstanceState.containsKey("projectData")) {
            projectData = (RealEstateProjectItemDataEntity) savedInstanceState.getSerializable("projectData");
            projectId = projectData.getId();
        } else if (getIntent().hasExtra("projectData")) {
            projectData = (RealEstateProjectItemDataEntity) getIntent().getSerializableExtra("projectData");
            projectId = projectData.getId();
        }

        // The project id extra, when present, overrides the one taken from the project data
        if (getIntent().hasExtra("project_id") || projectId == null) {
            projectId = getIntent().getIntExtra("project_id", 0);
        }
    }

    /**
     * Three display styles: the detail page goes through showFragmentWithOptions, and the other
     * types go through showFragmentWithAnimation with 1 or 2 and a differing final flag.
     */
    private void openPage(RealEstateProjectDetailNavigationPageTypeEnum pageType, RealEstateProjectData realEstateLocationList) {
        switch (pageType) {
            case DETAIL:
                showFragmentWithOptions(createPageFragment(pageType, realEstateLocationList), false, true);
                break;
            case IMPORTANT_INFO:
            case ABOUT_BUILDER:
            case LOCATION:
            case FLOOR_PLAN:
                showFragmentWithAnimation(createPageFragment(pageType, realEstateLocationList), true, 1, false);
                break;
            case ABOUT_PROJECT:
            case AMENITIES:
            case DISCLAIMER:
                showFragmentWithAnimation(createPageFragment(pageType, realEstateLocationList), true, 2, true);
                break;
        }

    }

    /**
     * realEstateLocationList is used only for FLOOR_PLAN, where it must be a UnitTypesEntity.
     */
    public void navigateTo(RealEstateProjectDetailNavigationPageTypeEnum pageType, RealEstateProjectData realEstateLocationList) {
        openPage(pageType, realEstateLocationList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);

        resetContainerMargins();
        overrideDefaultTransition();
        setToolbarShadowVisible(false);
        showCloseIcon();

        loadArguments(savedInstanceState);

        // Runs after loadArguments because building the detail fragment reads projectId,
        // projectData and categoryId.
        checkGooglePlayServices();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the project data is saved; loadArguments rederives projectId from it unless the
        // intent carries "project_id".
        if (projectData != null)
            outState.putSerializable("projectData", projectData);

        super.onSaveInstanceState(outState);
    }

    private BaseFragment createPageFragment(RealEstateProjectDetailNavigationPageTypeEnum pageType, RealEstateProjectData realEstateProjectData) {
        switch (pageType) {
            case DETAIL:
                detailFragment = RealEstateProjectDetailFragment.newInstance(projectId, projectData, categoryId);
                return detailFragment;
            case ABOUT_BUILDER:
                return RealEstateProjectAboutBuilderFragment.newInstance();
            case ABOUT_PROJECT:
                return RealEstateProjectAboutProjectFragment.newInstance();
            case LOCATION:
                return RealEstateProjectLocationFragment.newInstance(projectId);
            case DISCLAIMER:
                return RealEstateProjectDisclaimerFragment.newInstance();
            case IMPORTANT_INFO:
                return RealEstateProjectImportantInformationFragment.newInstance();
            case AMENITIES:
                return RealEstateProjectAmenitiesFragment.newInstance();
            case FLOOR_PLAN:
                // Any other RealEstateProjectData subtype fails this cast with ClassCastException;
                // a null passes it unchanged.
                return RealEstateProjectDetailFloorPlanFragment.newInstance((UnitTypesEntity) realEstateProjectData, projectId);
        }

        // openPage handles the same eight page types, so this is not reached from there.
        return null;
    }
}
