package olx.com.delorean.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Deleting from my ads: a live ad's menu asks whether it was sold; not sold, the seller confirms
 * the delete, the backend no longer holds the ad and my ads drops its card and counts one ad less.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyAdsDeleteJobTest {

    private static final String AD = "Samsung Galaxy M31, 6GB RAM";

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void myAdsMenuDeletesAnAd() throws Exception {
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
    }
}
