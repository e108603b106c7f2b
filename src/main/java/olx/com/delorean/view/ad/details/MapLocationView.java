/*
 * Shows a map that does not respond to gestures, centred on the ad's location with a filled
 * circle, and opens a full location screen when tapped. The host must forward lifecycle calls
 * through the handle methods to the bound child mMapView, starting with handleCreate, which also
 * requests the map asynchronously. setData must have stored the ad before onMapReady runs, since
 * drawing reads its coordinates and zoom. The context must be an Activity.
 */
package olx.com.delorean.view.ad.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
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
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import app.mapper.AdLocationMapper;
import olx.com.delorean.activities.LocationMapActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.parcelables.MapParcelable;

public class MapLocationView extends MapView implements OnMapReadyCallback, GoogleMap.OnMapClickListener {

	// region Fields
	MapView mMapView;
	TextView mapLabel;
	TextView txtAdLocation;
	ImageView imgAdLocationIcon;
	View locationLayout;

	protected Activity activity;

	/**
	 * Null until onMapReady delivers the map.
	 */
	private GoogleMap googleMap;
	private AdItem adItem;
	// endregion

	// region Constructors
	public MapLocationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public MapLocationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public MapLocationView(Context context) {
		super(context);
		initView(context);
	}
	// endregion

	private void initView(final Context context) {
		inflate(getContext(), getLayoutId(), this);
		ButterKnife.bind(this);
		// A non-Activity context throws ClassCastException here.
		this.activity = ((Activity) context);
	}

	private void setupMap() {
		// With gestures off, the map cannot be panned or zoomed, but taps still reach onMapClick.
		googleMap.getUiSettings().setAllGesturesEnabled(false);
		googleMap.setOnMapClickListener(this);
		drawLocationCircle();
	}

	private void showMapLabel() {
		mapLabel.setText(activity.getString(R.string.item_detail_map_label));
	}

	private void drawLocationCircle() {
		LatLng coordinate = new LatLng(adItem.getMapLat(), adItem.getMapLon());
		// The camera is centred on the ad at the ad's own zoom level before the circle is added.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate, adItem.getMapZoom()));
		// the fill uses the stroke color with alpha 138
		CircleOptions circleOptions = new CircleOptions()
				.center(coordinate)
				.radius(getResources().getInteger(R.integer.map_radious_posting))
				.strokeWidth(getContext().getResources().getDimension(R.dimen.tiny_base))
				.strokeColor(ContextCompat.getColor(getContext(), R.color.google_map_radius_color))
				.fillColor(androidx.core.graphics.ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.google_map_radius_color), 138));
		googleMap.addCircle(circleOptions);
	}

	protected int getLayoutId() {
		return R.layout.view_item_details_ad_mapview;
	}

	public void handleCreate(final Bundle savedInstanceState) {
		// The null checks turn these methods into no-ops once unbind has cleared mMapView.
		if (mMapView != null) {
			mMapView.onCreate(savedInstanceState);
			// The map is delivered later to onMapReady on this view.
			mMapView.getMapAsync(this);
		}
	}

	public void handleSaveInstanceState(final Bundle outState) {
		if (mMapView != null) {
			mMapView.onSaveInstanceState(outState);
		}
	}

	public void handleLowMemory() {
		if (mMapView != null) {
			mMapView.onLowMemory();
		}
	}

	public void handlePause() {
		if (mMapView != null) {
			mMapView.onPause();
		}
	}

	public void handleResume() {
		if (mMapView != null) {
			mMapView.onResume();
		}
	}

	public void handleDestroy() {
		if (mMapView != null) {
			mMapView.onDestroy();
		}
	}

	@Override public void onMapClick(LatLng latLng) {
		// Tracks the tap, then opens the location screen with request code 9988 for the activity's
		// onActivityResult.
		DeloreanApplication.getInstance().getLegacyTrackingService().itemTapMap(adItem);
		MapParcelable mapParcelable = new AdLocationMapper().map(adItem);
		LocationMapActivity.startLocationMap(activity, mapParcelable, 9988);
	}

	@Override public void onMapReady(GoogleMap googleMap) {
		this.googleMap = googleMap;
		// Drawing happens here, so adItem must already be set by this point.
		setupMap();
	}

	public void setData(final AdItem adItem) {
		// This does not redraw. A map that is already ready keeps the circle and camera of the ad
		// it was drawn for.
		this.adItem = adItem;
		showMapLabel();
	}
}
