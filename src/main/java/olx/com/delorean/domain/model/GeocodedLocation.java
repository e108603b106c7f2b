/*
 * Wraps a fixed latitude and longitude as an IMapLocation and resolves a readable name for it by
 * reverse geocoding. getLocationName starts a ReverseGeocodeTask only when the network is
 * available. The task queries the platform Geocoder for one address off the main thread and hands
 * the built name, or a without-name fallback, to the listener in onPostExecute. Coordinates is a
 * small builder from a maps LatLng.
 */
package olx.com.delorean.domain.model;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;
import com.syletia.panamera.domain.buyers.location.entity.OnLocationNameFound;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.fragments.search.history.SearchLocationByNameFragment;
import olx.com.delorean.utils.ConnectivityUtils;
import olx.com.delorean.utils.LogUtils;

/**
 * A geographical location given by coordinates, whose name can be looked up
 * by reverse geocoding.
 */
@Deprecated
public class GeocodedLocation implements IMapLocation {
	/**
	 * Errors are logged under the search-by-name fragment's simple name, not this class's.
	 */
	private static String logTag = SearchLocationByNameFragment.class.getSimpleName();
	public final double latitude;
	public final double longitude;

	public GeocodedLocation(Coordinates coordinates) {
		this.latitude = coordinates.latitude;
		this.longitude = coordinates.longitude;
	}

	public static class Coordinates {
		public final double latitude;
		public final double longitude;

		public Coordinates(LatLng latLng) {
			latitude = latLng.latitude;
			longitude = latLng.longitude;
		}

		public GeocodedLocation build() {
			return new GeocodedLocation(this);
		}
	}

	@Override
	public Double getLatitude() {
		return this.latitude;
	}

	@Override
	public void getLocationName(OnLocationNameFound listener) {
		// Without network nothing is started and the listener is never called.
		if (ConnectivityUtils.isNetworkAvailable(DeloreanApplication.getAppContext())) {
			new ReverseGeocodeTask(listener).execute();
		}
	}

	/**
	 * Inner class, so it reads the outer latitude and longitude directly.
	 */
	public class ReverseGeocodeTask extends AsyncTask<Object, Object, String> {
		public OnLocationNameFound listener = null;
		public ReverseGeocodeTask(OnLocationNameFound listener) {
			this.listener = listener;
		}

		@Override
		protected void onPostExecute(String locationName) {
			// Runs on the main thread after doInBackground, so the listener gets one name per
			// executed task.
			listener.onLocationNameFound(locationName);
		}

		@Override
		protected String doInBackground(Object... arg0) {
			Geocoder geocoder = new Geocoder(DeloreanApplication.getAppContext(), Locale.getDefault());
			try {
				// Asks for at most one result.
				List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
				// If an address was found for the coordinates, its name is used,
				// otherwise the default "without name" text is returned.
				if (addresses != null && !addresses.isEmpty()) {
					Address address = addresses.get(0);
					return buildAddressName(DeloreanApplication.getAppContext(), address);
				}
			} catch (IOException e) {
				// A geocoder I/O failure is only logged; control falls through to the fallback
				// name.
				LogUtils.logError(logTag, e.getMessage());
			}

			return DeloreanApplication.getAppContext().getString(R.string.location_without_name);
		}
	}

	/**
	 * Joins the sub-locality, or else the locality, with the admin area, or else the country name,
	 * adding the separator only after a first part. For example sub-locality "A", empty admin area
	 * and country "C" gives "A" + separator + "C"; with only a locality "B" the result is "B"
	 * followed by the separator.
	 */
	private static String buildAddressName(Context context, Address address) {
		if (address == null) return null;

		StringBuilder name = new StringBuilder();
		if (!TextUtils.isEmpty(address.getSubLocality())) { // try to get the sub-locality first
			name.append(address.getSubLocality());
		} else if (!TextUtils.isEmpty(address.getLocality())) { // then try to get the locality
			name.append(address.getLocality());
		}
		if (!name.toString().isEmpty()) {
			name.append(context.getString(R.string.admin_area_and_locality_separator));
		}

		String adminArea = address.getAdminArea();
		if (TextUtils.isEmpty(adminArea)) {
			if (!TextUtils.isEmpty(address.getCountryName())) {
				name.append(address.getCountryName());
			}
		} else {
			name.append(adminArea);
		}
		return name.toString();
	}

	@Override
	public Double getLongitude() {
		return longitude;
	}

	@Override
	public String toString() {
		String string = super.toString();
		// Both coordinates must be non-zero to print "lat,lng"; a point with latitude 0.0 falls
		// back to Object.toString.
		if (latitude != 0 && longitude != 0) {
			string = String.format("%1$s,%2$s", latitude, longitude);
		}
		return string;
	}

}
