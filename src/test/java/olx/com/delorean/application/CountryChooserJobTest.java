package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import app.services.ServiceLocator;
import com.norravia.pk.R;
import com.syletia.panamera.presentation.splash.SplashActivity;
import com.syletia.panamera.presentation.splash.country.CountrySelectionActivity;
import olx.com.delorean.helpers.AppPreferences;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/**
 * The market chooser: when the backend serves more than one market, the first start asks which
 * one (with one it is applied without asking); the market chosen is the app's. Backed out of, the
 * chooser leaves the launcher on its error screen, whose retry asks again. On a rooted device the
 * start warns first, and goes on once the user continues.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CountryChooserJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void withTwoMarketsTheStartAsksWhichOne() throws Exception {
        server.addMarket("{\"id\": \"lk\", \"name\": \"Sri Lanka\", \"iso_code\": \"lk\", \"site_code\": \"demolk\","
                + " \"calling_code\": \"+94\", \"map_center\": {\"lat\": 6.9271, \"lon\": 79.8612}, \"privacy_links\": {}}");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // A rooted device is warned first; its Continue goes on with the start, and is kept.
        ShadowBuild.setTags("test-keys");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, main).setup();
        Activity splash = controller.get();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.visibleTexts(warning.getWindow().getDecorView()).contains(splash.getString(R.string.root_warning_dialog_message)));
        warning.findViewById(R.id.btnPositive).performClick();
        assertTrue(AppPreferences.getRootWarningDialogExit());
        assertTrue(AppStart.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent backedOut = shadowOf(splash).getNextStartedActivity();
        assertEquals(CountrySelectionActivity.class.getName(), backedOut.getComponent().getClassName());

        // Backed out of, the chooser leaves the launcher on its error screen, whose retry asks again.
        controller.pause().stop().restart();
        shadowOf(splash).receiveResult(backedOut, Activity.RESULT_CANCELED, null);
        controller.resume();
        AppStart.shown(splash, R.id.error_action);
        assertFalse("the launcher asked again by itself",
                AppStart.await(() -> shadowOf(splash).peekNextStartedActivity() != null, 3000));
        AppStart.shown(splash, R.id.error_action).performClick();
        assertTrue(AppStart.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(splash).getNextStartedActivity();
        assertEquals(CountrySelectionActivity.class.getName(), chooser.getComponent().getClassName());

        // Turned while it shows, the chooser comes back as it was: no app bar, and no room kept for one.
        CountrySelectionActivity countries = Robolectric.buildActivity(CountrySelectionActivity.class, chooser).setup().recreate().get();
        assertFalse(countries.getSupportActionBar().isShowing());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) countries.findViewById(R.id.container).getLayoutParams()).topMargin);
        assertTrue(AppStart.visibleTexts(countries).toString(),
                AppStart.await(() -> AppStart.visibleTexts(countries).containsAll(Arrays.asList("India", "Sri Lanka"))));
        RecyclerView list = countries.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("India".equals(((TextView) row.findViewById(R.id.country_title)).getText().toString())) row.performClick();
        }
        shadowOf(splash).receiveResult(chooser, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("India", ServiceLocator.getSelectedMarket().getMarket().getName());
    }
}
