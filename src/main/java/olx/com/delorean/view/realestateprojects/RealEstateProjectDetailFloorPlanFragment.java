/*
 * Shows a project's floor plans as tabs over a ViewPager, one page per unit type, and serves as
 * the view for a presenter that holds the floor plan list and project id. onCreate injects the
 * presenter, restores the tab index and list from saved state, then gives the presenter the
 * project id from the arguments. initializeViews wires the toolbar and tab listener before
 * starting the presenter. The contract callbacks take the tab titles, resolve the starting tab
 * from the unit type and build the adapter, which needs the titles already set.
 */
package olx.com.delorean.view.realestateprojects;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.realestate.projects.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectDetailFloorPlanContract;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDetailFloorPlanPresenter;
import olx.com.delorean.view.CustomTabLayoutView;
import olx.com.delorean.view.base.BaseFragment;

public class RealEstateProjectDetailFloorPlanFragment extends BaseFragment implements RealEstateProjectDetailFloorPlanContract.IView {

    @Inject
    RealEstateProjectDetailFloorPlanPresenter presenter;

    CustomTabLayoutView tabLayout;

    ViewPager pagerRealEstateFloorPlan;

    Toolbar toolbar;

    private PagerAdapter adapter;

    private UnitTypesEntity unitType;

    private ArrayList<String> tabTitles;

    /**
     * Index of the shown tab: 0 by default, restored from saved state, set from the unit type, and
     * updated on each tab selection.
     */
    private int selectedPosition;

    /**
     * Bundle keys for the saved floor plan list and the selected tab index.
     */
    private String dataStateKey = "projectFloorPlanDataState";

    private String tabPositionStateKey = "projectFloorPlanTabPositionState";

    /**
     * putInt unboxes projectId, so a null id throws NullPointerException here.
     */
    public static RealEstateProjectDetailFloorPlanFragment newInstance(UnitTypesEntity unitTypesEntity, Integer projectId) {
        RealEstateProjectDetailFloorPlanFragment realEstateProjectDetailFloorPlanFragment = new RealEstateProjectDetailFloorPlanFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("unit_type", unitTypesEntity);
        arguments.putInt("project_id", projectId);
        realEstateProjectDetailFloorPlanFragment.setArguments(arguments);
        return realEstateProjectDetailFloorPlanFragment;
    }

    private void setupTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pagerRealEstateFloorPlan.setCurrentItem(tab.getPosition());
                selectedPosition = tab.getPosition();
                // Keeping unitType in step with the chosen tab lets a later setFloorPlanDataInView
                // call resolve back to this same tab.
                unitType = getPresenter().getFloorPlanList().get(selectedPosition);

                getPresenter().trackProjectDetailFloorPlanTabSwitch(unitType.getLabel(), selectedPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void readArguments() {
        if (getArguments() != null) {
            // Without this argument unitType keeps its value, so no starting tab is forced.
            if (getArguments().getSerializable("unit_type") != null)
                unitType = (UnitTypesEntity) getArguments().getSerializable("unit_type");
            getPresenter().setProjectId(getArguments().getInt("project_id"));
        }
    }

    private void setAdapter() {
        // Built only once; later configure calls reuse it, so titles or list changes after the
        // first call do not reach the adapter.
        if (adapter == null) {
            adapter = new TabPagerAdapter(getChildFragmentManager(), tabTitles, getPresenter().getFloorPlanList(), getPresenter().getProjectId());
            pagerRealEstateFloorPlan.setAdapter(adapter);
        }
    }

    private void setToolBar() {
        // Hides the activity's action bar so the fragment's own toolbar shows; its navigation icon
        // goes back through the activity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.getSupportActionBar().hide();
            toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        }
    }


    @Override
    public void configureFloorPlanPagerAdapter() {
        // Requires setTabTitles to have run first, since tabTitles is null until then.
        tabLayout.setDividerFactor(tabTitles.size());
        tabLayout.updateScrollableTabMinWidth();
        setAdapter();
        // The pager page is selected before setupWithViewPager, so the tabs it builds start on
        // selectedPosition.
        pagerRealEstateFloorPlan.setCurrentItem(selectedPosition);
        tabLayout.setupWithViewPager(pagerRealEstateFloorPlan);
    }

    @Override
    public RealEstateProjectDetailFloorPlanPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_real_estate_project_detail_floor_plan;
    }

    @Override
    protected void initializeViews() {
        // The view is set before start, so the presenter has this view when it begins.
        getPresenter().setView(this);
        setToolBar();
        setupTabListener();
        getPresenter().start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);

        // On recreation the presenter gets the saved list back; the saved index stands unless
        // setFloorPlanDataInView replaces it from unitType.
        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt(tabPositionStateKey);
            getPresenter().setFloorPlanList((List<UnitTypesEntity>) savedInstanceState.getSerializable(dataStateKey));
        }

        readArguments();
    }

    @Override
    public void onDestroy() {
        getPresenter().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(tabPositionStateKey, selectedPosition);
        // The cast requires the presenter's list to be Serializable, or it throws
        // ClassCastException.
        outState.putSerializable(dataStateKey, (Serializable) getPresenter().getFloorPlanList());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        getPresenter().stop();
        super.onStop();
    }

    @Override
    public void setFloorPlanDataInView() {
        if (unitType != null) {
            // Takes the unit type's index in the presenter's list; without a unit type, the
            // default or restored index is kept.
            selectedPosition = getPresenter().getFloorPlanList().indexOf(unitType);
        }
    }

    @Override
    public void setTabTitles(Set<String> titles) {
        // The set is copied in its iteration order, which becomes the tab order.
        tabTitles = new ArrayList<>();
        tabTitles.addAll(titles);
    }

}
