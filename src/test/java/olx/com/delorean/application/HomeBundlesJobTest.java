package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.services.ServiceLocator;
import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoginActivity;

/**
 * Home's bundles: the backend's bundles, fetched with home's first page, follow its ads as
 * carousels, one per category of the listings around the place (Mumbai); a card tapped opens its
 * ad's page, its "View all" the results of the bundle's search. Signed in, a card's heart marks its
 * ad a favourite, in a list card as in a bundle's.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeBundlesJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void aBundlesCardOpensItsAd() throws Exception {
        Activity home = AppStart.home();
        RecyclerView list = (RecyclerView) AppStart.shown(home, R.id.search_experience_widgets_list);
        // Signed in, a card's heart marks its ad a favourite.
        AppStart.bindChatService();
        LoginJobTest.logIn(Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get(),
                "kiran@example.com", "secret34");
        assertTrue(AppStart.await(() -> ServiceLocator.getUserSessionRepository().getValue().isUserLogged()));
        AppStart.await(() -> AppStart.visibleTexts(list).contains("2 BHK apartment near the metro"));
        int flatHeart = heart(listCard(list, "2 BHK apartment near the metro"));
        listCard(list, "2 BHK apartment near the metro").findViewById(R.id.item_ad_fav_button).performClick();
        assertTrue(AppStart.await(() -> favourite("500004")));
        // Once the backend holds it, the card is bound again at once, not only when the list is next laid out anew.
        assertTrue(AppStart.await(() -> heart(listCard(list, "2 BHK apartment near the metro")) != flatHeart));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Vehicles in Mumbai")));
        View title = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView found = list.getChildAt(i).findViewById(R.id.title);
            if (found != null && "Vehicles in Mumbai".contentEquals(found.getText())) title = list.getChildAt(i);
        }
        // The carousel takes the whole width, not one of the grid's two columns.
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) title.getLayoutParams()).isFullSpan());
        RecyclerView cards = title.findViewById(R.id.recyclerView);
        TextView first = cards.getChildAt(0).findViewById(R.id.item_ad_title);
        assertEquals("Hyundai i20 2016, single owner", first.getText().toString());
        // A bundle card's heart marks its ad a favourite on the backend too.
        cards.getChildAt(0).findViewById(R.id.item_ad_fav_button).performClick();
        assertTrue(AppStart.await(() -> favourite("500001")));
        cards.getChildAt(0).performClick();

        Intent opened = shadowOf(home).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(ItemDetailsActivity.class, opened).setup().get();
        assertTrue(AppStart.visibleTexts(page).toString(), AppStart.await(() -> AppStart.visibleTexts(page).contains("Hyundai i20 2016, single owner")));

        // Its "View all" opens the results of the bundle's search: Mumbai's vehicles, not its phone.
        title.findViewById(R.id.viewAll).performClick();
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> !AppStart.visibleTexts(home).contains("Vehicles in Mumbai")
                && AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner")));
        assertFalse(AppStart.visibleTexts(home).toString(), AppStart.visibleTexts(home).contains("Samsung Galaxy M31, 6GB RAM"));
    }

    /** The home list's ad card (not a bundle) that shows the title. */
    private static View listCard(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (card.findViewById(R.id.recyclerView) == null && AppStart.visibleTexts(card).contains(title)) return card;
        }
        throw new AssertionError(title + " not in " + AppStart.visibleTexts(list));
    }

    /** Whether the backend holds the ad among the signed-in user's (Kiran's) favourites. */
    private static boolean favourite(String ad) {
        return String.valueOf(server.server().table("users").get("102").get("favourites")).contains("\"" + ad + "\"");
    }

    /** The picture the card's heart shows. */
    private static int heart(View card) {
        return shadowOf(((ImageView) card.findViewById(R.id.item_ad_fav_button).findViewById(R.id.ad_fav_icon)).getDrawable()).getCreatedFromResId();
    }
}
