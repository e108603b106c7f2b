/*
 * Base fragment for choosing a location on a Google map and returning it to the caller through
 * getResultIntent. After the views exist, the map loads asynchronously and onMapReady centers it
 * on the IMapLocation from the intent. Once permission is granted, location fixes from
 * locationUseCase recenter the map and are saved to LocationPrefs. The search view opens a place
 * search activity with request code 11001, and its chosen Place moves the map. The confirm button
 * records tracking and finishes the activity with the result intent.
 */
package com.solrarel.ragnarok.ui.location.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.StringResources;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.api.rx.ChatObserver;
import com.solrarel.ragnarok.data.util.PermissionUtils;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;
import com.solrarel.ragnarok.domain.interactor.location.GetLocationUseCase;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.ui.utils.LocationPrefs;
import com.solrarel.ragnarok.ui.widgets.map.RagnarokSearchByNameDefaultView;

import java.util.List;

public abstract class SelectLocationMapFragment extends KeyboardAwareFragment implements OnMapReadyCallback,
        GoogleMap.OnMapClickListener, View.OnClickListener, RagnarokSearchByNameDefaultView.SearchByNameListener {
    /**
     * Null until onMapReady runs; centerMap ignores calls made before that.
     */
    protected GoogleMap map;
    MapView mapView;
    Button confirmation;
    RagnarokSearchByNameDefaultView searchByNameView;
    /**
     * Used only to decide whether a never-ask-again denial is reported.
     */
    private List<String> permissions;
    /**
     * The last place picked in the search activity, passed back into the next search intent.
     */
    private Place selectedPlace;

    /**
     * Both this and context are set by SelectLocationMapFragmentInjector during onCreate.
     */
    GetLocationUseCase locationUseCase;

    Context context;
    /**
     * The latest fix from locationUseCase, null until the first onNext.
     */
    private Location lastLocation;

    private void finishActivity() {
        getActivity().setResult(Activity.RESULT_OK, getResultIntent());
        getActivity().finish();
    }

    /**
     * Each fix is kept for getUserLocation, moves the camera and is saved to LocationPrefs, which
     * getCountryLatLng reads later.
     */
    private ChatObserver<Location> getLocationObserver() {
        return new ChatObserver<Location>() {
            @Override
            public void onNext(Location location) {
                lastLocation = location;
                centerMap(new LatLng(location.getLatitude(), location.getLongitude()));
                LocationPrefs.saveLastLocation(location.getLatitude(), location.getLongitude());
            }
        };
    }

    private LatLng getUserLocation() {
        LatLng latLng = null;
        if (lastLocation != null) {
            latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        return latLng;
    }

    /**
     * Uses the last live fix when there is one, else the location saved in LocationPrefs.
     */
    @Override
    public void autoLocate() {
        LatLng country = getCountryLatLng();
        LatLng user = getUserLocation();
        onSelectLocation(user != null ? user : country);
    }

    protected void centerMap(LatLng latLng) {
        if (map != null) {
            // Zooms to getZoomLevel, 14 by default, which subclasses may override.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, getZoomLevel());
            map.animateCamera(cameraUpdate);
        }
    }

    /**
     * Reads the last location saved in LocationPrefs, calling getLastLocation once for each
     * coordinate.
     */
    protected LatLng getCountryLatLng() {
        return new LatLng(LocationPrefs.getLastLocation().getLatitude(), LocationPrefs.getLastLocation().getLongitude());
    }

    protected abstract Intent getResultIntent();

    /**
     * Falls back to "other" when the launching intent has no origin_source extra.
     */
    protected String getEntryPoint() {
        String entryPoint = "other";
        if (getActivity().getIntent().hasExtra("origin_source"))
            entryPoint = getActivity().getIntent().getStringExtra("origin_source");
        return entryPoint;
    }

    protected int getTitle() {
        return getActivity().
                getIntent().
                getIntExtra("activityMapTitle",
                        StringResources2.ragnarok_title_chats);
    }

    protected int getZoomLevel() {
        return 14;
    }

    @Override
    protected void initializeViews() {
        searchByNameView.setSearchByNameListener(this);
        confirmation.setOnClickListener(this);
        confirmation.setText(getString(
                getActivity().getIntent().getIntExtra("btn_title",
                        StringResources2.ragnarok_btn_post_map)));
    }

    /**
     * True only when a fix exists and the point lies within 0.1 metre of it; with no fix it
     * returns false.
     */
    public boolean isUserLocation(LatLng location) {
        LatLng userLocation = getUserLocation();
        boolean result = false;
        if (userLocation != null) {
            float[] distance = new float[1];
            android.location.Location.distanceBetween(location.latitude, location.longitude, userLocation.latitude,
                    userLocation.longitude, distance);
            result = distance[0] < 0.1;
        }
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title resource id comes from the intent, with a default string when the extra is
        // absent.
        getBaseActivity().getSupportActionBar().setTitle(getTitle());
        // May start location updates at once if both permissions are already held.
        LocationPermissionHelper.requestLocationPermission(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11001 matches the one used in onSearch.
        if (resultCode == Activity.RESULT_OK && requestCode == 11001 && data.hasExtra("place")) {
            selectedPlace = (Place) data.getSerializableExtra("place");
            onSelectLocationByName(new LatLng(selectedPlace.getLatitude(), selectedPlace.getLongitude()));
            searchByNameView.setPlace(selectedPlace);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.posting_map_button) {
            trackingLocationApplied();
            finishActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because MapsInitializer uses the injected context.
        ChatSdk.getINSTANCE().getNetworkComponent().inject(this);
        permissions = PermissionUtils.INSTANCE.getPermissionsForLocation(getActivity());
        MapsInitializer.initialize(context);
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (map != null) {
            map.setMyLocationEnabled(false);
            map.clear();
        }
        // Disposes the location updates so no fix reaches the fragment after destroy.
        locationUseCase.dispose();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        centerMap(latLng);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // The launching intent must carry LocationMapAdExtra; its coordinates set the starting
        // camera position.
        IMapLocation location = (IMapLocation) getActivity().getIntent().
                getSerializableExtra("LocationMapAdExtra");
        this.map.getUiSettings().setZoomControlsEnabled(true);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        // The blue location dot is enabled only when location permission is held, since
        // setMyLocationEnabled throws SecurityException without it.
        if (showDefaultLocationDot()) {
            this.map.setMyLocationEnabled(true);
        }
        this.map.setOnMapClickListener(this);
        setMapLocationInfo(new LatLng(location.getLatitude(), location.getLongitude()));
        getActivity().getIntent().getBooleanExtra("user_last_known_location", false);
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Records the coarse-permission grant for tracking before the helper acts on the result.
        handleLocationPermissionResult(permissions, grantResults);
        LocationPermissionHelper.handleLocationPermissionGrant(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onSearch() {
        // Passes the title and the current selectedPlace to the search screen; its answer arrives
        // in onActivityResult.
        Intent intent = ChatSdk.getINSTANCE().getIntentFactory().getSearchLocationIntent(getContext(), getTitle(), selectedPlace);
        intent.putExtra("origin_source", getEntryPoint());
        startActivityForResult(intent, 11001);
    }

    protected void onSelectLocation(LatLng latLng) {
        centerMap(latLng);
        searchByNameView.onLocationSelected();
    }

    protected void onSelectLocationByName(LatLng latLng) {
        onSelectLocation(latLng);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView.onCreate(savedInstanceState);
        if (mapView != null) {
            // Loads the map in the background; onMapReady runs when it is ready.
            mapView.getMapAsync(this);
        }
    }

    /**
     * Centers the camera and then runs onSelectLocation, which also updates the search view.
     */
    protected void setMapLocationInfo(LatLng latLng) {
        centerMap(latLng);
        onSelectLocation(latLng);
    }

    protected boolean showDefaultLocationDot() {
        return PermissionUtils.INSTANCE.hasLocationPermissions(getActivity());
    }

    void showDeniedForLocation() {
        dataRepository.onPermissionDeny("location", "select_map_location");
    }

    void showNeverAskForLocation() {
        // Reports the never-ask-again state only when PermissionUtils says it is the first time
        // for these permissions.
        if (PermissionUtils.INSTANCE.isFirstTimeForNeverAskAgain(permissions, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            dataRepository.onPermissionNeverAskAgain("location", "chat");
        }
    }

    public void startLocationService() {
        // Each fix is delivered to a new observer from getLocationObserver.
        locationUseCase.execute(getLocationObserver(), GetLocationUseCase.Params.with(true));
    }

    protected void trackingLocationApplied() {
        dataRepository.onLocationComplete("map", getEntryPoint());
    }

    /**
     * The two arrays are parallel. A grant value of 0 equals PackageManager.PERMISSION_GRANTED, so
     * tracking is recorded only when coarse location was granted.
     */
    private void handleLocationPermissionResult(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (grantResults[i] == 0) {
                    dataRepository.onPermissionDialogTapOk("location", "chat");
                }
            }
        }
    }
}
