package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.List;

import com.google.gson.JsonObject;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import olx.com.delorean.activities.MyAdsLearnMoreActivity;
import olx.com.delorean.activities.PostingEditActivity;
import olx.com.delorean.view.base.BaseFragmentActivity;

/**
 * Deleting from my ads: a live ad's menu asks whether it was sold; not sold, the seller confirms
 * the delete, the backend no longer holds the ad and my ads drops its card and counts one ad less.
 * An ad the backend holds as moderated shows the moderators' reason; its "see what to change"
 * explains the rules: its edit opens the ad in the editor, and its delete, confirmed, removes the ad too.
 * A rejected ad (not editable) offers cancel instead of edit, which leaves it as it is; its delete
 * leaves the seller no ads, which my ads says.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyAdsDeleteJobTest {

    private static final String AD = "Samsung Galaxy M31, 6GB RAM";
    private static final String MODERATED = "Hyundai i20 2016, single owner";
    private static final String REJECTED = "Teak wood dining table with six chairs";

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void myAdsMenuDeletesAnAdAndModeratedAdsAreEditedDeletedOrLeftFromTheirRules() throws Exception {
        // The backend's moderation holds the car back, editable (soft), with its reason,
        JsonObject status = server.server().table("items").get("500001").getAsJsonObject("status");
        status.addProperty("status", "moderated");
        status.addProperty("display_status", "Moderated");
        status.addProperty("message", "The photos show another car");
        // and rejects the table for good (hard: not editable), with no reason given.
        JsonObject rejected = server.server().table("items").get("500005").getAsJsonObject("status");
        rejected.addProperty("status", "removed_by_moderator");
        rejected.addProperty("allow_edit", false);
        Activity home = AppStart.home();
        AppStart.bindChatService();
        AppStart.logInFromTab(home, R.id.navigation_favorites);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.publishedAdCard(home, AD) != null
                && AppStart.visibleTexts(home).contains("View all (3)")));

        AppStart.publishedAdCard(home, AD).findViewById(R.id.menu_btn).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete));
        // Not sold: the delete is asked for, then confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        assertTrue(AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Do you want to delete this ad?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();

        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> !AppStart.visibleTexts(home).contains(AD)
                && AppStart.visibleTexts(home).contains("View all (2)")));
        String held = server.get("/api/v2/users/100/items");
        assertFalse(held, held.contains(AD));

        View moderated = AppStart.publishedAdCard(home, MODERATED);
        assertTrue(AppStart.visibleTexts(moderated).toString(), AppStart.visibleTexts(moderated).contains("The photos show another car"));
        // Its Edit opens the ad in the editor.
        Activity learnMore = learnMore(home, moderated, "See what to change");
        assertTrue(AppStart.visibleTexts(learnMore).toString(), AppStart.visibleTexts(learnMore).contains("Hello Asha Rao,"));
        // Its posting guidelines link is the market's page that my ads' listing names.
        Spanned guidelines = (Spanned) ((TextView) AppStart.shown(learnMore, R.id.guidelines_text)).getText();
        assertEquals("https://classifieds.example/posting-rules", guidelines.getSpans(0, guidelines.length(), URLSpan.class)[0].getURL());
        AppStart.shown(learnMore, R.id.primary_btn).performClick();
        AppStart.closeScreenOver(home, learnMore);
        Activity edit = AppStart.openActivity(AppStart.nextStartedIntent(home, PostingEditActivity.class));
        assertEquals(MODERATED, ((TextView) AppStart.shown(edit, R.id.title)).getText().toString());

        // Its Delete, confirmed, deletes the ad.
        learnMore = learnMore(home, AppStart.publishedAdCard(home, MODERATED), "See what to change");
        AppStart.shown(learnMore, R.id.secondary_btn).performClick();
        assertTrue(learnMore.isFinishing());
        AppStart.closeScreenOver(home, learnMore);
        assertTrue(AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Do you want to delete this ad?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> !AppStart.visibleTexts(home).contains(MODERATED)
                && AppStart.visibleTexts(home).contains("View all (1)")));
        assertFalse(server.server().table("items").containsKey("500001"));

        // The rejected one reads so and offers Cancel and Delete; Cancel leaves it as it is.
        assertTrue(AppStart.visibleTexts(AppStart.publishedAdCard(home, REJECTED)).contains("This ad was rejected"));
        learnMore = learnMore(home, AppStart.publishedAdCard(home, REJECTED), "Learn more");
        assertEquals("Cancel", ((TextView) AppStart.shown(learnMore, R.id.secondary_btn)).getText().toString());
        // It tells the rules an ad is held to.
        assertTrue(AppStart.visibleTexts(learnMore).toString(), AppStart.visibleTexts(learnMore).contains("* Its photos must show the item for sale"));
        learnMore.findViewById(R.id.secondary_btn).performClick();
        AppStart.closeScreenOver(home, learnMore);
        assertTrue(learnMore.isFinishing());
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains(REJECTED)));
        assertTrue(server.server().table("items").containsKey("500005"));

        // Its delete from the menu, confirmed, leaves her no ads: my ads says so, with its Publish.
        AppStart.publishedAdCard(home, REJECTED).findViewById(R.id.menu_btn).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("You haven't posted any ads yet")));
        List<String> empty = AppStart.visibleTexts(home);
        assertTrue(empty.toString(), empty.containsAll(List.of("Ads you post will show up here.", "Publish")) && !empty.contains(REJECTED));
    }

    /** The moderated ad's button and the screen it opens, titled as the button. */
    private static Activity learnMore(Activity home, View card, String title) throws Exception {
        card.findViewById(R.id.action_btn).performClick();
        Activity learnMore = AppStart.openActivity(AppStart.nextStartedIntent(home, MyAdsLearnMoreActivity.class));
        assertEquals(title, ((BaseFragmentActivity) learnMore).getToolbar().getTitle().toString());
        return learnMore;
    }
}
