/*
 * Shows one project's location on an embedded map and opens a full map screen when it is tapped.
 * onCreate injects dependencies and hands the project id argument to the presenter.
 * initializeViews attaches the view and starts the presenter, which later calls
 * setProjectLocationDetailsInView. The fragment drives the map view's lifecycle itself: creating
 * it in onViewCreated from a nested saved bundle, then pausing, resuming, saving and destroying it
 * along with the fragment.
 */
package olx.com.delorean.view.realestateprojects;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.model.LatLng;
import com.norravia.pk.R;

import olx.com.delorean.activities.LocationMapActivity;
import olx.com.delorean.data.parcelables.MapParcelable;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectLocationInfoContract;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectLocationInfoPresenter;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.realestateprojects.views.RealEstateMapLocationView;

public class RealEstateProjectLocationFragment extends BaseFragment implements RealEstateProjectLocationInfoContract.IView, RealEstateMapLocationView.MapClickListener {
    Bundle mapViewState;
    /**
     * Key of the nested bundle that holds the map view's saved state; onSaveInstanceState writes
     * it and onViewCreated reads it.
     */
    private String mapViewStateKey = "mapViewSaveState";
    RealEstateProjectLocationInfoPresenter presenter;
    RealEstateMapLocationView mapLocationView;
    Toolbar toolbar;

    private void readProjectId() {
        if (getArguments() != null && getArguments().containsKey("project_id")) {
            // A missing key leaves the presenter's project id unset; newInstance always writes it.
            getPresenter().setProjectId(Integer.valueOf(getArguments().getInt("project_id")));
        }
    }

    /**
     * Unboxes projectId, so a null id throws NullPointerException.
     */
    public static RealEstateProjectLocationFragment newInstance(Integer projectId) {
        RealEstateProjectLocationFragment projectLocationFragment = new RealEstateProjectLocationFragment();
        Bundle args = new Bundle();
        args.putInt("project_id", projectId.intValue());
        projectLocationFragment.setArguments(args);
        return projectLocationFragment;
    }

    /**
     * Shows the fragment's toolbar and hides the activity's action bar, with the navigation icon
     * acting as back.
     */
    private void setToolBar() {
        toolbar.setVisibility(View.VISIBLE);
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        if (compatActivity != null) {
            compatActivity.getSupportActionBar().hide();
            toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        }
    }

    @Override
    public RealEstateProjectLocationInfoPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected void initializeViews() {
        getPresenter().setView(this);
        setToolBar();
        // setView runs before start, and the toolbar is ready before the presenter starts.
        getPresenter().start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        readProjectId();
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before the presenter and the base fragment are torn down.
        if (mapLocationView != null) {
            mapLocationView.destroyMap();
        }
        getPresenter().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        if (mapLocationView != null) {
            mapLocationView.handleLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        getPresenter().trackMapClick(getPresenter().getProjectId());
        MapParcelable mapParcelable = new MapParcelable(latLng.latitude, latLng.longitude, getPresenter().getLocationInfo().getMapZoom(), getPresenter().getLocationInfo().getLocationLabel());
        LocationMapActivity.startLocationMap(getActivity(), mapParcelable, 9988);
    }

    /**
     * Passes the pause to the map before the fragment's own onPause; the map call is skipped when
     * the view is not bound.
     */
    @Override
    public void onPause() {
        if (mapLocationView != null) {
            mapLocationView.pauseMap();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mapLocationView != null) {
            mapLocationView.resumeMap();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // the map view keeps its own state in a nested bundle
        Bundle viewStateBundle = new Bundle(outState);
        // new Bundle(outState) already holds outState's entries, and the map adds its own state on
        // top of them.
        if (mapLocationView != null) {
            mapLocationView.saveState(viewStateBundle);
        }
        outState.putBundle(mapViewStateKey, viewStateBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        getPresenter().stop();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null on first creation, so the map then starts without saved state; createMap needs the
        // bound mapLocationView.
        mapViewState = savedInstanceState != null ? savedInstanceState.getBundle(mapViewStateKey) : null;
        mapLocationView.createMap(mapViewState);
    }

    @Override
    public void setProjectLocationDetailsInView() {
        // Passes this fragment as the click listener so that a tap reaches onMapClick.
        mapLocationView.setLocationData(getPresenter().getLocationInfo(), this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_real_estate_project_location;
    }
}
