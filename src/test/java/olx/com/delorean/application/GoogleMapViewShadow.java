package olx.com.delorean.application;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's map renderer for a map view (the ad page's map and its full map, the chat's shared
 * place), as {@link GoogleMapShadow} is for the map fragment: its callback gets the same map that
 * draws nothing.
 */
@Implements(value = MapView.class, isInAndroidSdk = false)
public class GoogleMapViewShadow extends ShadowViewGroup {

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        new GoogleMapShadow().getMapAsync(callback);
    }
}
