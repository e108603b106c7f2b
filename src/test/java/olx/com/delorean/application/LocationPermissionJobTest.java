package olx.com.delorean.application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.syletia.panamera.presentation.home.BottomNavActivity;
import com.syletia.panamera.presentation.locationpermission.LocationPermissionActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import olx.com.delorean.helpers.AppPreferences;

/**
 * A start on a device where location is not allowed yet: home opens the location permission screen,
 * which asks the system; the user allows it, the screen answers OK and home, back on top, loads
 * again for the device's location.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LocationPermissionJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void homeAsksForTheLocationAndLoadsForItOnceAllowed() throws Exception {
        Activity asking = AppStart.onboarded();
        assertEquals(LocationPermissionActivity.class, asking.getClass());
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        Activity home = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(BottomNavActivity.class::isInstance).findFirst().get();
        // Meanwhile home lists the place stored, not one found from the device.
        assertEquals("default", AppPreferences.getSelectedLocationOrigin());

        // The user allows it on the system's dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(asking.isFinishing());
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        AppStart.closeScreenOver(home, asking);

        assertTrue(AppStart.await(() -> "auto".equals(AppPreferences.getSelectedLocationOrigin())));
        assertTrue(AppStart.visibleTexts(home).toString(),
                AppStart.await(() -> AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner")));
    }
}
