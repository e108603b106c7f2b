package olx.com.delorean.application;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzaj;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's map renderer, which needs Play services that Robolectric leaves out: a plain
 * stand-in whose map fragment hands its callback a map that draws nothing (each call on the map,
 * its markers and camera answers a default) and keeps the titles of the markers put on it and the
 * tap listener last set on a map ({@link GoogleMapViewShadow} hands a map view the same map).
 */
@Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
public class GoogleMapShadow {

    /** The titles of the markers put on the maps, in order. */
    static final List<String> markers = new ArrayList<>();

    /** The tap listener last set on a map. */
    static zzaj mapClick;

    /** A do-nothing renderer part: interfaces answer further do-nothing parts, others defaults. */
    @SuppressWarnings("unchecked")
    static <T> T blank(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> answer = method.getReturnType();
            if (method.getName().equals("equals")) return proxy == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (args != null && args.length == 1 && args[0] instanceof MarkerOptions) markers.add(((MarkerOptions) args[0]).getTitle());
            if (args != null && args.length == 1 && args[0] instanceof zzaj) mapClick = (zzaj) args[0];
            if (answer.isInterface()) return blank(answer);
            if (answer == boolean.class) return false;
            if (answer == int.class) return 0;
            if (answer == float.class) return 0f;
            if (answer == double.class) return 0d;
            if (answer == long.class) return 0L;
            return answer == String.class ? "" : null;
        });
    }

    /** A tap on the map at that point. */
    static void tapMap(LatLng at) throws Exception {
        mapClick.onMapClick(at);
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        CameraUpdateFactory.zza(blank(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(blank(zze.class));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(blank(IGoogleMapDelegate.class))));
    }
}
