package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import olx.com.delorean.activities.ItemDetailsActivity;

/**
 * The seller's own ad page, opened from my ads, shows the owner's actions and none of a buyer's:
 * its Deactivate disables the ad at the backend and closes the page; back in my ads the ad's card
 * reads Disabled, with its numbers as the backend counts them (the page's view).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyAdPageJobTest {

    private static final String AD = "Samsung Galaxy M31, 6GB RAM";

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void theAdPageDeactivatesAndMyAdsShowsIt() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        AppStart.logInFromTab(home, R.id.navigation_favorites);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.publishedAdCard(home, AD) != null));

        AppStart.publishedAdCard(home, AD).performClick();
        Intent pageIntent = shadowOf(home).getNextStartedActivity();
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        Activity page = Robolectric.buildActivity(ItemDetailsActivity.class, pageIntent).setup().get();
        assertTrue(AppStart.visibleTexts(page).toString(), AppStart.await(() -> AppStart.visibleTexts(page).contains("Deactivate")));
        // The owner's actions, each label on one line, and none of a buyer's.
        List<String> texts = AppStart.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("Edit", "Mark as sold", "Deactivate", "Delete")));
        for (String buyers : List.of("Make offer", "Call", "Chat", "SMS")) assertFalse(texts.toString(), texts.contains(buyers));
        ArrayList<View> deactivate = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(deactivate, "Deactivate", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, ((TextView) deactivate.get(0)).getLineCount());
        AppStart.clickText(page, "Deactivate");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(AppStart.await(page::isFinishing));
        String held = server.get("/api/v2/items/500003");
        assertTrue(held, held.contains("\"status\":\"disabled\""));

        AppStart.closeScreenOver(home, page);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.publishedAdCard(home, AD) != null
                && AppStart.visibleTexts(AppStart.publishedAdCard(home, AD)).contains("Disabled")));
        List<String> card = AppStart.visibleTexts(AppStart.publishedAdCard(home, AD));
        assertTrue(card.toString(), card.contains("1 views") && card.contains("0 likes"));
    }
}
