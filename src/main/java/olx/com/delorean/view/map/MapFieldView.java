/*
 * Map preview for a form field. setTransaction adds a map fragment and asks for the map. Once the
 * map is ready, the camera goes to the chosen location, or else the last stored one, at zoom 12,
 * with a filled circle marking an area around it. Map gestures are off, and taps on the map or a
 * marker become clicks on this view. setLocation works before or after the map is ready;
 * getMapLocation needs a location set by either path.
 */
package olx.com.delorean.view.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.Location;

import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.view.BaseMapFieldView;

public class MapFieldView extends BaseMapFieldView implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    FrameLayout mapInactive;

    private GoogleMap map;
    private LatLng location;
    private boolean inactive;


    public MapFieldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapFieldView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_delorean_map;
    }

    /**
     * The circle radius comes from an integer resource and is in meters, and a stroke width of 0
     * draws no outline. Earlier circles are not removed here; setLocation clears the map before
     * calling this.
     */
    protected void moveToLocation(LatLng location, float zoom) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
        map.addCircle(new CircleOptions().center(location).radius(getResources().getInteger(R.integer.map_radious_posting))
                .strokeWidth(0).fillColor(ContextCompat.getColor(getContext(), R.color.google_map_radius_color)));
    }

    public Location getMapLocation() {
        return new Location(location.latitude, location.longitude);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        performClick();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        map.setOnMapClickListener(this);
        map.setOnMarkerClickListener(this);
        if (inactive) {
            mapInactive.setVisibility(View.VISIBLE);
        }

        // Falls back to the stored last location only if setLocation was not called before the map
        // became ready.
        if (location == null) {
            location = AppPreferences.getLastLocationLatLng();
        }
        moveToLocation(location, 12);
        map.getUiSettings().setAllGesturesEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        performClick();
        // Returning true consumes the tap, so the map's default marker handling does not run.
        return true;
    }

    public void setLocation(Location location) {
        this.location = new LatLng(location.getLatitude(), location.getLongitude());
        // Before the map is ready, only the coordinates are stored, and onMapReady draws them
        // later.
        if (map != null) {
            map.clear();
            moveToLocation(this.location, 12);
        }
    }

    public void setTransaction(FragmentTransaction set) {
        SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();
        supportMapFragment.getMapAsync(this);
        set.add(R.id.map_content, supportMapFragment);
        // Allows the commit after the host has saved its state, at the cost of losing the fragment
        // if that state is restored.
        set.commitAllowingStateLoss();
    }
}
