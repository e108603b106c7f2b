/*
 * Shows a shared chat location on a Google map, with a button that opens directions to it. The
 * Activity's intent supplies the data. The "location" extra places the marker in onMapReady and
 * feeds the directions intent in onClick, and the "conversationExtra" JSON string is parsed into a
 * Conversation for tracking. onCreateView finds the MapView, forwards the create call and requests
 * the map asynchronously; the map is usable only after onMapReady stores it. The "location" extra
 * is cast to IMapLocation in one place and to LocationMessage in another, so the object passed
 * must be both.
 */
package com.solrarel.ragnarok.presentation.location;

import android.content.ActivityNotFoundException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.chat.xmpp.DirectionsIntentFactory;
import com.solrarel.ragnarok.data.util.PermissionUtils;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.LocationMessage;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;

public class LocationMapFragment extends KeyboardAwareFragment implements OnMapReadyCallback, View.OnClickListener {
    private Button directionsButton;
    private GoogleMap googleMap;
    private MapView mapView;

    private Conversation getConversation() {
        // Parses the JSON string anew on every call, so each call yields a separate Conversation
        // object.
        return new com.google.gson.GsonBuilder().create().fromJson(getBaseActivity().getIntent().getStringExtra("conversationExtra"), Conversation.class);
    }

    private LocationMessage getLocationMessage() {
        // The extra must be a LocationMessage, or the cast throws ClassCastException.
        return (LocationMessage) getBaseActivity().getIntent().getSerializableExtra("location");
    }

    protected void zoomToLocation(LatLng latLng, float f2) {
        CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(latLng, f2);
        GoogleMap googleMap = this.googleMap;
        // Skipped silently until onMapReady has set googleMap.
        if (googleMap != null) {
            googleMap.animateCamera(newLatLngZoom);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ragnarok_fragment_location_map;
    }

    @Override
    protected void initializeViews() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Requires the host activity to have a support action bar.
        getBaseActivity().getSupportActionBar().setTitle(StringResources2.ragnarok_location_activity_title);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (ViewIds.get_directions_button == view.getId()) {
            try {
                // The tracking call runs only after startActivity succeeds. If no app can handle
                // the directions intent, ActivityNotFoundException skips it and a short toast
                // (duration 0 is LENGTH_SHORT) is shown instead.
                startActivity(DirectionsIntentFactory.getDirectionsIntent(getLocationMessage().getLatitude().doubleValue(), getLocationMessage().getLongitude().doubleValue()));
                this.dataRepository.openGetDirection(this.trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()));
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(getContext(), getString(StringResources2.ragnarok_txt_no_activity_found), 0).show();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Initializes the Maps SDK before any map or BitmapDescriptorFactory use.
        MapsInitializer.initialize(getContext());
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // A MapView left from an earlier view of this fragment is destroyed before the new one is
        // looked up.
        if (this.mapView != null) {
            this.mapView.onDestroy();
        }
        this.mapView = onCreateView.findViewById(ViewIds.chat_location_map);
        this.directionsButton = onCreateView.findViewById(ViewIds.get_directions_button);
        // MapView does not follow the fragment lifecycle by itself, so create, resume, pause,
        // low-memory and destroy are forwarded by hand.
        this.mapView.onCreate(bundle);
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.getMapAsync(this);
        }
        // The fragment handles the button's clicks itself through onClick, which acts only on the
        // directions button id.
        this.directionsButton.setOnClickListener(this);
        return onCreateView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onLowMemory() {
        super.onLowMemory();
        // Assumes onCreateView has already set mapView.
        this.mapView.onLowMemory();
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        IMapLocation iMapLocation = (IMapLocation) getBaseActivity().getIntent().getSerializableExtra("location");
        // The my-location layer is enabled only when location permission is granted, which the map
        // requires.
        if (PermissionUtils.INSTANCE.hasLocationPermissions(getBaseActivity())) {
            this.googleMap.setMyLocationEnabled(true);
        }
        this.googleMap.getUiSettings().setZoomControlsEnabled(true);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        Drawable tintedDrawable = DrawableUtils.getTintedDrawable(getContext(), DrawableIds.ragnarok_ic_location, R.color.primary);
        // Marker icons take bitmaps, so the tinted drawable is drawn onto an ARGB_8888 bitmap of
        // its intrinsic size.
        Bitmap createBitmap = Bitmap.createBitmap(tintedDrawable.getIntrinsicWidth(), tintedDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        tintedDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        tintedDrawable.draw(canvas);
        Marker addMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(iMapLocation.getLatitude(), iMapLocation.getLongitude())).icon(BitmapDescriptorFactory.fromBitmap(createBitmap)));
        addMarker.showInfoWindow();
        this.googleMap.getUiSettings().setMapToolbarEnabled(true);
        // Zoom level 18 animates the camera in close on the marker.
        zoomToLocation(new LatLng(iMapLocation.getLatitude(), iMapLocation.getLongitude()), 18.0f);
        addMarker.showInfoWindow();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Resume is forwarded after the fragment's own and pause before it, so the map is active
        // only while the fragment is.
        this.mapView.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        this.mapView.onPause();
        super.onPause();
    }
}
