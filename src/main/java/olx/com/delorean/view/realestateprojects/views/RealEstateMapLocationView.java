/*
 * Shows a project's location as a fixed map preview with the address text below it. The host
 * forwards its lifecycle calls to the inner projectMapView, which is bound from the inflated
 * layout. createMap requests the map asynchronously; onMapReady then stores it, turns off
 * gestures, routes taps to this view and draws the location. setLocationData stores the location
 * and the listener and fills in the address, but only the map-ready path draws the camera position
 * and the circle. The location therefore has to be set before the map becomes ready. Map taps are
 * handed on to the MapClickListener.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.norravia.pk.R;

import olx.com.delorean.domain.realestateprojects.entity.LocationEntity;

public class RealEstateMapLocationView
  extends MapView
  implements OnMapReadyCallback, GoogleMap.OnMapClickListener
{
  /**
   * Null until onMapReady runs. setupMap and showLocationOnMap dereference it, so they run only
   * from that callback.
   */
  private GoogleMap googleMap;
  private LocationEntity location;
  private MapClickListener listener;
  /**
   * Set by the ViewBinding after inflation. All map drawing and lifecycle forwarding go to
   * projectMapView, not to this MapView itself.
   */
  TextView projectLocationDetails;
  MapView projectMapView;
  
  public RealEstateMapLocationView(Context paramContext)
  {
    super(paramContext);
    initView(paramContext);
  }
  
  public RealEstateMapLocationView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initView(paramContext);
  }
  
  public RealEstateMapLocationView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initView(paramContext);
  }
  
  private void initView(Context paramContext)
  {
    // The layout is inflated before ButterKnife.bind because the binding looks up
    // projectLocationDetails and projectMapView among the inflated children.
    FrameLayout.inflate(getContext(), getLayoutId(), this);
    ButterKnife.bind(this);
    paramContext = (Activity)paramContext;
  }
  
  private void setupMap()
  {
    // With all gestures off, the map stays a still preview. A tap still reaches onMapClick through
    // the listener registered next.
    googleMap.getUiSettings().setAllGesturesEnabled(false);
    googleMap.setOnMapClickListener(this);
    showLocationOnMap();
  }
  
  private void showLocationOnMap()
  {
    // If no location is set, the camera stays at its default and no circle is drawn. Setting the
    // location later does not redraw the map.
    if (location == null) {
      return;
    }
    // The camera moves to the stored coordinates at the zoom the location entity supplies. The
    // radius circle is then drawn around the same point.
    LatLng localLatLng = new LatLng(location.getLat(), location.getLon());
    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(localLatLng, location.getMapZoom()));
    // The stroke uses the radius color as is; the fill is that same color passed through ColorUtils.setAlphaComponent
    // with 138.
    googleMap.addCircle(new CircleOptions().center(localLatLng).radius(getResources().getInteger(R.integer.map_radious_posting)).strokeWidth(getContext().getResources().getDimension(R.dimen.tiny_base)).strokeColor(ContextCompat.getColor(getContext(), R.color.google_map_radius_color)).fillColor(androidx.core.graphics.ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.google_map_radius_color), 138)));
  }
  
  public void createMap(Bundle paramBundle)
  {
    // The map view is null before binding and after unbind. Each lifecycle forwarder in this class
    // returns silently in that case.
    if (projectMapView == null) {
      return;
    }
    // onCreate must reach the inner MapView before getMapAsync. The onMapReady of this object is
    // the callback that follows.
    projectMapView.onCreate(paramBundle);
    projectMapView.getMapAsync(this);
  }
  
  public void destroyMap()
  {
    if (projectMapView == null) {
      return;
    }
    projectMapView.onDestroy();
  }
  
  public void handleLowMemory()
  {
    if (projectMapView == null) {
      return;
    }
    projectMapView.onLowMemory();
  }
  
  @Override
  public void onMapClick(LatLng paramLatLng)
  {
    // Requires setLocationData to have supplied a listener before the first tap.
    listener.onMapClick(paramLatLng);
  }
  
  @Override
  public void onMapReady(GoogleMap paramGoogleMap)
  {
    googleMap = paramGoogleMap;
    setupMap();
  }
  
  public void pauseMap()
  {
    if (projectMapView == null) {
      return;
    }
    projectMapView.onPause();
  }
  
  public void resumeMap()
  {
    if (projectMapView == null) {
      return;
    }
    projectMapView.onResume();
  }
  
  public void saveState(Bundle paramBundle)
  {
    if (projectMapView == null) {
      return;
    }
    projectMapView.onSaveInstanceState(paramBundle);
  }
  
  public void setLocationData(LocationEntity paramLocationEntity, MapClickListener paramMapClickListener)
  {
    // Stores the listener read by onMapClick and the location read by showLocationOnMap once the
    // map is ready.
    listener = paramMapClickListener;
    location = paramLocationEntity;
    showAddress();
  }
  
  protected void showAddress()
  {
    // Requires a non-null location. The address is shown exactly as the entity returns it.
    projectLocationDetails.setText(location.getAddress());
  }
  
  /**
   * Protected so that a subclass can inflate a different layout. That layout must still contain
   * both bound ids.
   */
  protected int getLayoutId()
  {
    return R.layout.view_project_detail_project_mapview;
  }
  
  public static abstract interface MapClickListener
  {
    public abstract void onMapClick(LatLng paramLatLng);
  }
}
