package olx.com.delorean.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.AutocompleteSearchActivity;

/**
 * Recent searches: the words of each search are kept on the device; the search screen with no
 * words typed lists the newest three, one tapped searches for it again, and one deleted is gone for
 * good (the next newest takes its place).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecentSearchJobTest {

    private static final String PHONE = "Samsung Galaxy M31, 6GB RAM";

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void aRecentSearchIsListedAndSearchesAgain() throws Exception {
        Activity home = AppStart.home();
        search(home, "swift");
        search(home, "enfield");
        search(home, "galaxy");
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains(PHONE)));
        search(home, "teak");
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> !AppStart.visibleTexts(home).contains(PHONE)));

        Activity again = AppStart.openScreenOver(home, R.id.search_message, AutocompleteSearchActivity.class);
        ((EditText) AppStart.shown(again, R.id.autocomplete)).setText("");
        // The newest three, newest first.
        assertTrue(AppStart.visibleTexts(again).toString(), AppStart.await(() -> {
            List<String> listed = AppStart.visibleTexts(again);
            return listed.contains("Recent searches") && listed.contains("teak") && listed.contains("galaxy") && listed.indexOf("teak") < listed.indexOf("galaxy")
                    && listed.contains("enfield") && !listed.contains("swift");
        }));
        // A recent search's delete takes it off the list and off the device.
        View enfield = row(again, "enfield");
        View delete = enfield.findViewById(R.id.item_search_delete);
        assertTrue(delete.isShown() && delete.getWidth() > 0);
        delete.performClick();
        assertTrue(AppStart.visibleTexts(again).toString(), AppStart.await(() -> !AppStart.visibleTexts(again).contains("enfield")));
        AppStart.clickText(again, "galaxy");
        AppStart.closeScreenOver(home, again);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains(PHONE)));
        assertFalse(AppStart.visibleTexts(home).toString(), AppStart.visibleTexts(home).contains("\"teak\" in Mumbai"));
        Activity last = AppStart.openScreenOver(home, R.id.search_message, AutocompleteSearchActivity.class);
        ((EditText) AppStart.shown(last, R.id.autocomplete)).setText("");
        assertTrue(AppStart.visibleTexts(last).toString(), AppStart.await(() -> AppStart.visibleTexts(last).contains("swift")));
        assertFalse(AppStart.visibleTexts(last).toString(), AppStart.visibleTexts(last).contains("enfield"));
        AppStart.closeScreenOver(home, last);
    }

    /** The listed row that shows the text. */
    private static View row(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (view.findViewById(R.id.item_search_delete) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Searches the words typed on the search screen that home's search bar opens. */
    private static void search(Activity home, String words) throws Exception {
        Activity search = AppStart.openScreenOver(home, R.id.search_message, AutocompleteSearchActivity.class);
        ((EditText) AppStart.shown(search, R.id.autocomplete)).setText(words);
        search.findViewById(R.id.search_button).performClick();
        AppStart.closeScreenOver(home, search);
    }
}
