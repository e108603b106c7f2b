package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import app.navigation.intents.NavigationIntents;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.domain.tracking.BrowseMode;

/**
 * An ad's page: after the start, home opens a listing's ad page with the widget's id; the page
 * fetches the ad from the backend and shows its title and price.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdPageTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void adPageShowsTheBackendsTitleAndPrice() throws Exception {
        AppStart.home();
        // The widget as the home list hands it on: the ad's id and category.
        AdWidget widget = new AdWidget("500006", "81", null, null, null, null, null, null, null,
                null, null, null, null, false, false, null, false, false, false, null);
        Activity page = Robolectric.buildActivity(ItemDetailsActivity.class,
                NavigationIntents.adWidgetIntent(widget, BrowseMode.Home.INSTANCE, 0)).setup().get();
        AppStart.await(() -> AppStart.visibleTexts(page).contains("Royal Enfield Classic 350, 2017"));

        List<String> texts = AppStart.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("Royal Enfield Classic 350, 2017"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("\u20b9") && t.replaceAll("\\D", "").equals("105000")));
    }
}
