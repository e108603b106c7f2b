package olx.com.autosposting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import olx.com.autosposting.presentation.AutosBookingActivity;
import olx.com.autosposting.presentation.booking.view.InspectionCenterListFragment;

/** Inspection booking at a centre: the centres near the seller from the backend, choosing one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AutosTestApp.class)
public class InspectionBookingTest {

    /** The map service's side, which Play services would give (the host has none): it takes every call. */
    @SuppressWarnings("unchecked")
    static <T> T service(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r.isInterface()) return service(r);
            if (r == boolean.class) return false;
            if (r.isPrimitive() && r != void.class) return r == float.class ? 0f : r == double.class ? 0d : r == long.class ? 0L : 0;
            return null;
        });
    }

    static Fragment screen(AutosBookingActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String where(AutosBookingActivity activity) {
        return activity.getResources().getResourceEntryName(ConsentTest.destination(activity));
    }

    @Test
    public void choosesACentreNearTheSeller() throws Exception {
        AutosTestApp.server();
        BitmapDescriptorFactory.zza(service(zze.class));
        CameraUpdateFactory.zza(service(ICameraUpdateFactoryDelegate.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutosBookingActivity.class)
                .putExtra("source", "chat_inbox_nudge").putExtra("landing_screen", "center_list");
        ActivityController<AutosBookingActivity> controller = Robolectric.buildActivity(AutosBookingActivity.class, intent).create().start();
        AutosBookingActivity activity = controller.get();
        ((InspectionCenterListFragment) screen(activity)).onMapReady(new GoogleMap(service(IGoogleMapDelegate.class)));
        controller.postCreate(null).resume().visible();
        ConsentTest.await(() -> BookingFlowTest.find(activity.getWindow().getDecorView(), "Andheri inspection centre") != null);
        assertEquals("inspectionCenterListFragmentV2", where(activity));

        // Choosing a centre keeps it in the draft and shows it; continuing opens its days and times
        // (that screen's calendar waits for the app's data binding mapper, so the test stops as it opens).
        BookingFlowTest.click(activity, "Andheri inspection centre");
        assertEquals("inspectionCenterDetailFragment", where(activity));
        ConsentTest.await(() -> BookingFlowTest.find(activity.getWindow().getDecorView(), "Continue") != null);
        BookingFlowTest.click(activity, "Continue");
        assertEquals("bookingDateTimeSelectionFragment", where(activity));
        String draft = RuntimeEnvironment.getApplication().getSharedPreferences("autos_posting_shared_pref", Context.MODE_PRIVATE)
                .getString("booking_draft", "");
        assertTrue(draft, draft.contains("\"bookingCenter\":{") && draft.contains("\"id\":\"c1\""));
    }
}
