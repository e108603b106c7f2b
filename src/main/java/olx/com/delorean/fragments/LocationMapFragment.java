/*
 * Shows an ad's location on a Google map with a circle drawn around it, taking the location data
 * from a MapParcelable passed in the fragment arguments or restored from saved state. onCreate
 * reads that parcelable, onViewCreated derives the LatLng, creates the MapView and requests the
 * map asynchronously, and onMapReady stores the map and sets the camera and circle. The fragment
 * forwards its own lifecycle callbacks to the MapView, and the MapView's saved state travels in a
 * nested bundle.
 */
package olx.com.delorean.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.norravia.pk.R;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.parcelables.MapParcelable;
import olx.com.delorean.view.base.BaseFragment;

public class LocationMapFragment extends BaseFragment implements OnMapReadyCallback {

    protected MapView mapView;

    private GoogleMap map;
    private LatLng adLatLng;
    private MapParcelable mapParcelable;

    /**
     * Stores the parcelable in the arguments under the same key that onCreate reads and
     * onSaveInstanceState writes, so a first creation and a restore find it in the same place.
     */
    public static Fragment getInstance(MapParcelable mapParcelable) {
        Bundle bundleLocationData = new Bundle();
        bundleLocationData.putParcelable("LocationMapAdExtra", mapParcelable);
        Fragment fragment = new LocationMapFragment();
        fragment.setArguments(bundleLocationData);
        return fragment;
    }

    /**
     * Runs only from onMapReady, after map is set and after onViewCreated has built adLatLng; the
     * fill reuses the stroke colour with its alpha byte set to 138 of 255, about 54 percent
     * opaque, and the radius from the integer resource is in metres, as CircleOptions expects.
     */
    private void initializeMap() {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(adLatLng, mapParcelable.getZoom()));

        // Circle around the ad location, filled with a translucent variant of the stroke colour
        map.addCircle(new CircleOptions()
                        .center(adLatLng)
                        .radius(getResources().getInteger(R.integer.map_radious))
                        .strokeWidth(getContext().getResources().getDimension(R.dimen.tiny_base))
                        .strokeColor(ContextCompat.getColor(getContext(), R.color.google_map_radius_color))
                        .fillColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.google_map_radius_color), 138))
        );

        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

            }
        });
    }

    @Override
    protected void initializeViews() {
        getNavigationActivity().getToolbar().setTitle(mapParcelable.getTitle());
        adLatLng = new LatLng(mapParcelable.getLat(), mapParcelable.getLon());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the ad data comes from the arguments; after recreation it comes from
        // the bundle written by onSaveInstanceState, which stores it under the same key.
        if(savedInstanceState == null){
            mapParcelable = getArguments().getParcelable("LocationMapAdExtra");
        }else{
            mapParcelable = savedInstanceState.getParcelable("LocationMapAdExtra");
        }
        MapsInitializer.initialize(DeloreanApplication.getInstance().getApplicationContext());
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        initializeMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The MapView writes into its own bundle, started as a copy of outState and nested under
        // mapViewSaveState, so that onViewCreated can hand exactly that bundle back to
        // mapView.onCreate.
        Bundle mapViewSaveState = new Bundle(outState);
        mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("mapViewSaveState", mapViewSaveState);
        outState.putParcelable("LocationMapAdExtra", mapParcelable);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getNavigationActivity().getToolbar().setTitle(mapParcelable.getTitle());
        adLatLng = new LatLng(mapParcelable.getLat(), mapParcelable.getLon());
        // With no saved state the MapView is created from null, giving a fresh map; its onCreate
        // has to run before getMapAsync, which later calls onMapReady on this fragment.
        Bundle mapViewSavedInstanceState = savedInstanceState != null ? savedInstanceState.getBundle("mapViewSaveState") : null;
        mapView.onCreate(mapViewSavedInstanceState);
        if (mapView != null) {
            mapView.getMapAsync(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_location_map;
    }
}
