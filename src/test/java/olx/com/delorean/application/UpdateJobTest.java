package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import com.syletia.panamera.presentation.ApplicationUpdateActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The forced update: the backend's check answers that this version is older than the minimum it
 * supports, so the start ends on the update screen instead of home, whose Update opens the store.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdateJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void aVersionBelowTheMinimumShowsTheForcedUpdateScreen() throws Exception {
        System.setProperty("marketplace.min_app_version", "99.0");
        try {
            Activity shown = AppStart.home();

            assertEquals(ApplicationUpdateActivity.class, shown.getClass());
            assertTrue(AppStart.visibleTexts(shown).toString(), AppStart.visibleTexts(shown).containsAll(
                    java.util.List.of("Update required", "This version is no longer supported. Please update the app.", "Update")));

            // Its Update opens the app's store page; the screen stays.
            ArrayList<View> found = new ArrayList<>();
            shown.getWindow().getDecorView().findViewsWithText(found, "Update", View.FIND_VIEWS_WITH_TEXT);
            found.stream().filter(Button.class::isInstance).findFirst().get().performClick();
            Intent store = shadowOf(shown).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.norravia.pk", String.valueOf(store.getData()));
            assertFalse(shown.isFinishing());
        } finally {
            System.clearProperty("marketplace.min_app_version");
        }
    }
}
