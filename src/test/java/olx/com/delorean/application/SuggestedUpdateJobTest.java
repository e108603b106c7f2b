package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import com.syletia.panamera.presentation.ApplicationUpdateActivity;
import com.syletia.panamera.presentation.home.BottomNavActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

/**
 * The suggested update: the backend's check answers that a newer version is recommended, so home
 * opens the update screen over itself; the user puts it off and is back on home, and the next
 * start stays on home (a suggestion is shown once a week).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SuggestedUpdateJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void aSuggestedUpdateIsShownOverHomeAndCanBePutOff() throws Exception {
        System.setProperty("marketplace.suggested_app_version", "99.0");
        try {
            Activity start = AppStart.home();
            // Home opens it once the backend's check has answered, which may come after the start has settled on home.
            Activity update = start instanceof ApplicationUpdateActivity ? start
                    : AppStart.openActivity(AppStart.nextStartedIntent(start, ApplicationUpdateActivity.class));
            assertTrue(AppStart.visibleTexts(update).toString(), AppStart.visibleTexts(update).contains("A new version is available"));

            ArrayList<View> later = new ArrayList<>();
            update.getWindow().getDecorView().findViewsWithText(later, "Not now", View.FIND_VIEWS_WITH_TEXT);
            later.get(0).performClick();
            assertTrue(update.isFinishing());
            // Home, which the start reached first, stays under it.
            assertFalse(java.util.stream.Stream.of(Stage.RESUMED, Stage.PAUSED, Stage.STOPPED)
                    .flatMap(stage -> ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage).stream())
                    .filter(BottomNavActivity.class::isInstance).findFirst().get().isFinishing());

            // Put off, it is not suggested again within the week: the app's next start stays on home.
            assertEquals(BottomNavActivity.class, AppStart.home().getClass());
        } finally {
            System.clearProperty("marketplace.suggested_app_version");
        }
    }
}
