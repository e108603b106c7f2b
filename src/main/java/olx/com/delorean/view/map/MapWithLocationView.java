/*
 * Static map that is itself a MapView and shows one location as a marker at zoom 15. Gestures are
 * off and taps become clicks on this view. The first setData call runs the MapView's onCreate and
 * asks for the map; later calls ask again only as the existing comment describes. Each ready
 * callback clears the map and redraws the marker from whatever mapLocation holds at that moment.
 */
package olx.com.delorean.view.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;

public class MapWithLocationView extends MapView implements OnMapReadyCallback, GoogleMap.OnMapClickListener {

    /**
     * This field is always this view; every constructor sets it so that initMap and setupMap work
     * through it.
     */
    protected MapView mapView;
    private GoogleMap googleMap;
    private IMapLocation mapLocation;
    private boolean created;

    public MapWithLocationView(Context context) {
        super(context);
        initMapView();
    }

    public MapWithLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMapView();
    }

    public MapWithLocationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMapView();
    }


    private void initMapView() {
        mapView = this;
    }

    private void setupMap() {
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.setOnMapClickListener(this);
        showMarker();
        // MapView draws only when its lifecycle calls are forwarded; resuming here starts it after
        // each ready callback.
        mapView.onResume();
    }

    private void showMarker() {
        // Clearing first leaves a blank map when there is no location, instead of the previous
        // row's marker.
        googleMap.clear();
        if (mapLocation == null) {
            return;
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude()), 15));
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.addMarker(new MarkerOptions().position(new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude()))).showInfoWindow();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        performClick();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setupMap();
    }

    public void setData(IMapLocation item) {
        // onCreate runs once: run again for a row bound to another place, it lays a second map
        // (without Play services, a second notice) over the first. The map is asked for again
        // when the item is null or latitude or longitude differ; the same coordinates keep it.
        if (!created) {
            created = true;
            initMap(null);
        } else if (item == null || mapLocation == null || !(item.getLatitude().equals(this.mapLocation.getLatitude()) && item.getLongitude().equals(this.mapLocation.getLongitude()))) {
            mapView.getMapAsync(this);
        }
        // The ready callback reads this field, so the marker it draws reflects the item stored
        // here.
        mapLocation = item;
    }

    public void initMap(Bundle savedInstanceState) {
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
        }
    }

}
