/*
 * Base screen for choosing a location on a Google map; subclasses supply the result through
 * getResultIntent. Once the activity exists, it sets the toolbar title and, with fine location
 * permission, starts a location use case. Each fix from that use case is stored as userLocation
 * and recentres the map. The map is also centred on the intent's location when ready, on taps, on
 * a place picked in the search screen, or on auto-locate. The confirmation button tracks the
 * choice, sets the result and finishes the activity.
 */
package olx.com.delorean.fragments.map;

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
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;

import java.util.List;

import app.navigation.intents.NavigationIntents;
import app.di.Container;
import app.di.component.AppComponent3;
import olx.com.delorean.application.DeloreanApplication;
import app.services.ServiceLocator;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.utils.MarketUtils;
import olx.com.delorean.utils.PermissionUtils;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.map.SearchByNameDefaultView;

public abstract class SelectLocationMapFragment extends BaseFragment
    implements OnMapReadyCallback, GoogleMap.OnMapClickListener, View.OnClickListener,
    SearchByNameDefaultView.SearchListener, Container<AppComponent3> {

  /**
   * These three are not assigned in this class. onCreate uses appContext, while
   * startLocationService and onDestroy use getLocationUseCase.
   */
  Context appContext;
  GetLocationUseCase getLocationUseCase;
  FilterRepository filterRepository;

  MapView mapView;
  Button confirmation;
  SearchByNameDefaultView searchByNameView;

  /**
   * Null until onMapReady; centerMap and onDestroy check it, so fixes that arrive earlier do not
   * move the camera.
   */
  protected GoogleMap map;

  /**
   * The place last picked in the search screen, passed back to that screen on the next search.
   */
  private Place place;
  private Location userLocation;
  private List<String> permissionsNeverAskAgain;

  @Override protected void initializeViews() {
    searchByNameView.setSearchByNameListener(this);
    confirmation.setOnClickListener(this);
    // The button label is a string resource id taken from the intent, defaulting to btn_post_map.
    confirmation.setText(getString(getNavigationActivity().getIntent()
        .getIntExtra("btn_title", R.string.btn_post_map)));
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mapView.onCreate(savedInstanceState);
    if (mapView != null) {
      mapView.getMapAsync(this);
    }
  }

  @Override public void onResume() {
    mapView.onResume();
    super.onResume();
  }

  @Override public void onPause() {
    mapView.onPause();
    super.onPause();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    getNavigationActivity().getToolbar().setTitle(getTitle());
    // Starts location updates at once if permission is held; otherwise it requests permission and
    // continues in onRequestPermissionsResult.
    SelectLocationMapFragmentPermissionsDispatcher.startLocationServiceWithPermissionCheck(this);
  }

  /**
   * The dispatcher calls this when the request was denied and will not be shown again; it uses the
   * list collected in onCreate.
   */
  void showNeverAskForLocation() {
    PermissionUtils.handleLocationNeverAskAgain(permissionsNeverAskAgain, "select_map_location");
  }

  void showDeniedForLocation() {
    getTrackingUtils().onPermissionDeny("location", "select_map_location");
  }

  public void startLocationService() {
    getLocationUseCase.execute(getLocationObserver(), GetLocationUseCase.Params.with(true));
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The result goes to PermissionUtils first and then to the dispatcher, which decides whether
    // to start the location service.
    PermissionUtils.onLocationPermissionResult(permissions, grantResults, "select_map_location");
    SelectLocationMapFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Collected before any permission request so that showNeverAskForLocation can use it later.
    permissionsNeverAskAgain = PermissionUtils.getPendingLocationPermissions(getNavigationActivity());
    MapsInitializer.initialize(appContext);
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  @Override public void onDestroy() {
    if (mapView != null) {
      mapView.onDestroy();
    }

    if (map != null) {
      map.setMyLocationEnabled(false);
      map.clear();
    }
    // Disposed here, pairing with the execute call in startLocationService.
    getLocationUseCase.dispose();
    super.onDestroy();
  }

  @Override public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    // The intent must carry LocationMapAdExtra, since its coordinates are read below without a
    // null check; they become the map's starting point.
    IMapLocation location =
        (IMapLocation) getNavigationActivity().getIntent().getSerializableExtra("LocationMapAdExtra");
    map.getUiSettings().setZoomControlsEnabled(true);
    map.getUiSettings().setMyLocationButtonEnabled(false);
    // The my-location dot is enabled only with location permission, because enabling it without
    // permission throws a SecurityException.
    if (showDefaultLocationDot()) {
      map.setMyLocationEnabled(true);
    }
    map.setOnMapClickListener(this);
    setMapLocationInfo(new LatLng(location.getLatitude(), location.getLongitude()));

    getNavigationActivity().getIntent().getBooleanExtra("user_last_known_location", false);
  }

  protected boolean showDefaultLocationDot() {
    return PermissionUtils.hasLocationPermission((Context) getNavigationActivity());
  }

  protected void setMapLocationInfo(LatLng location) {
    centerMap(location);
    onSelectLocation(location);
  }

  private Location getDefaultCountryMapLocation() {
    return MarketUtils.getCurrentMarket().getDefaultLocation();
  }

  protected LatLng getCountryLatLng() {
    Location location = getDefaultCountryMapLocation();
    return new LatLng(location.getLatitude(), location.getLongitude());
  }

  @Override public void onMapClick(LatLng latLng) {
    centerMap(latLng);
  }

  protected void centerMap(LatLng latLng) {
    if (map != null) {
      // The zoom comes from getZoomLevel, which is 14 here, so a subclass can change it.
      CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, getZoomLevel());
      map.animateCamera(update);
    }
  }

  protected int getZoomLevel() {
    return 14;
  }

  @Override public void onClick(View view) { if (view.getId() == R.id.posting_map_button)

  {
    trackingLocationApplied();

    finishActivity();
  }
  }

  protected void trackingLocationApplied() {
    getTrackingUtils().onLocationComplete("map", getEntryPoint());
  }

  protected String getEntryPoint() {
    // Falls back to "other" when there is no origin_source extra; the same value is passed on to
    // the search screen.
    return getNavigationActivity().getIntent().hasExtra("origin_source")
        ? getNavigationActivity().getIntent().getStringExtra("origin_source")
        : "other";
  }

  protected int getTitle() {
    return getNavigationActivity().getIntent().getIntExtra("activityMapTitle", R.string.publish);
  }

  private void finishActivity() {
    // getResultIntent is built first and becomes the activity's result before finish.
    getNavigationActivity().setResult(Activity.RESULT_OK, getResultIntent());
    getNavigationActivity().finish();
  }

  protected abstract Intent getResultIntent();

  @Override public void onSearch() {
    // 11001 is the request code that onActivityResult checks.
    Intent intent = NavigationIntents.searchLocationByNameIntent(getTitle(), place);
    intent.putExtra("origin_source", getEntryPoint());
    startActivityForResult(intent, 11001);
    getNavigationActivity().transitionToBottom();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful result for the search request is handled, and data is then read without a
    // null check.
    if (resultCode == Activity.RESULT_OK && requestCode == 11001) {
      if (data.hasExtra("place")) {
        place = (Place) data.getSerializableExtra("place");
        // The place is saved through the saved-searches repository before the map moves to it and
        // the search view shows it.
        ServiceLocator.INSTANCE.getSavedSearchesRepository().saveOrUpdate(place);
        onSelectLocationByName(new LatLng(place.getLatitude(), place.getLongitude()));
        searchByNameView.setPlace(place);
      }
    }
  }

  protected void onSelectLocationByName(LatLng location) {
    onSelectLocation(location);
  }

  protected void onSelectLocation(LatLng location) {
    centerMap(location);
    searchByNameView.resetText();
  }

  @Override public void autoLocate() {
    LatLng defaultCountryLatLng = getCountryLatLng();
    LatLng userLatLng = getUserLocation();
    // Prefers the last user fix; before any fix arrives, it falls back to the market's default
    // location.
    onSelectLocation(userLatLng != null ? userLatLng : defaultCountryLatLng);
  }

  private LatLng getUserLocation() {
    return userLocation != null ? new LatLng(userLocation.getLatitude(), userLocation.getLongitude()) : null;
  }

  private UseCaseObserver<Location> getLocationObserver() {
    return new UseCaseObserver<Location>() {
      // Each fix replaces userLocation and recentres the map, so a later fix moves the camera
      // again.
      @Override public void onNext(Location location) {
        userLocation = location;
        centerMap(new LatLng(location.getLatitude(), location.getLongitude()));
      }
    };
  }

  public boolean isUserLocation(LatLng point) {
    LatLng userLocation = getUserLocation();
    if (userLocation != null) {
      // distanceBetween writes the distance in metres into results[0]. The point counts as the
      // user's location when it is under 0.1 m away, so 0.05 m gives true and 1 m gives false.
      float[] results = { 0 };
      android.location.Location.distanceBetween(point.latitude, point.longitude, userLocation.latitude,
          userLocation.longitude, results);
      return results[0] < 0.1;
    }
    // With no fix yet, no point counts as the user's location.
    return false;
  }

  @Override
  public AppComponent3 getComponent() {
    return DeloreanApplication.getInstance().getFeatureComponent();
  }
}
