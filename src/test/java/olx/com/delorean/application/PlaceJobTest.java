package olx.com.delorean.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.ids.ViewIds;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.AutocompleteSearchActivity;
import olx.com.delorean.view.filter.FilterActivity;
import olx.com.delorean.view.location.LocationActivity;

/**
 * The place chosen on home (Pune, found by its first letters) reloads home with that place's ads; its
 * results sorted by price, high to low, on the filter screen come back in that order, and a price
 * range typed there narrows them. A place typed on the search screen (Mumbai) lists its ads.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlaceJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void placeChosenOnHomeListsItsAdsInTheOrderAsked() throws Exception {
        Activity home = AppStart.home();
        AppStart.await(() -> AppStart.visibleTexts(home).contains("Samsung Galaxy M31, 6GB RAM"));
        Activity place = AppStart.openScreenOver(home, R.id.toolbar_location_container, LocationActivity.class);
        ((EditText) AppStart.shown(place, R.id.search_src_text)).setText("Pun");
        AppStart.await(() -> AppStart.visibleTexts(place).contains("Pune"));
        AppStart.clickText(place, "Pune");
        AppStart.closeScreenOver(home, place);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Maruti Swift 2018 diesel")));
        List<String> pune = AppStart.visibleTexts(home);
        assertFalse(pune.toString(), pune.contains("Samsung Galaxy M31, 6GB RAM"));
        assertTrue(pune.toString(), pune.indexOf("Teak wood dining table with six chairs") < pune.indexOf("Maruti Swift 2018 diesel"));

        // All of Pune's ads (a search with no words), sorted by price, high to low.
        Activity search = AppStart.openScreenOver(home, R.id.search_message, AutocompleteSearchActivity.class);
        AppStart.shown(search, R.id.search_button).performClick();
        AppStart.closeScreenOver(home, search);
        AppStart.await(() -> AppStart.visibleTexts(home).contains("Maruti Swift 2018 diesel"));
        Activity filter = AppStart.openScreenOver(home, ViewIds.filter_headers_filter, FilterActivity.class);
        AppStart.await(() -> AppStart.visibleTexts(filter).contains("Price: high to low"));
        AppStart.clickText(filter, "Price: high to low");
        filter.findViewById(R.id.filter_apply).performClick();
        AppStart.closeScreenOver(home, filter);
        AppStart.await(() -> AppStart.visibleTexts(home).indexOf("Maruti Swift 2018 diesel") >= 0
                && AppStart.visibleTexts(home).indexOf("Maruti Swift 2018 diesel") < AppStart.visibleTexts(home).indexOf("Teak wood dining table with six chairs"));
        List<String> sorted = AppStart.visibleTexts(home);
        assertTrue(sorted.toString(), sorted.indexOf("Maruti Swift 2018 diesel") < sorted.indexOf("Teak wood dining table with six chairs"));

        // A price range of at most 100000 leaves the table alone.
        Activity range = AppStart.openScreenOver(home, ViewIds.filter_headers_filter, FilterActivity.class);
        EditText max = (EditText) AppStart.shown(range, R.id.max_label);
        max.setText("100000");
        max.onEditorAction(EditorInfo.IME_ACTION_DONE);
        range.findViewById(R.id.filter_apply).performClick();
        AppStart.closeScreenOver(home, range);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Teak wood dining table with six chairs")
                && !AppStart.visibleTexts(home).contains("Maruti Swift 2018 diesel")));

        // A place typed on the search screen (Mumbai, by its first letters) is chosen from its list and searched.
        Activity elsewhere = AppStart.openScreenOver(home, R.id.search_message, AutocompleteSearchActivity.class);
        EditText typed = (EditText) AppStart.shown(elsewhere, R.id.location_input);
        typed.requestFocus();
        typed.setText("Mum");
        RecyclerView places = elsewhere.findViewById(R.id.location_list);
        assertTrue(AppStart.await(() -> places.getAdapter().getItemCount() > 1));
        assertTrue(AppStart.visibleTexts(places).toString(), AppStart.await(() -> AppStart.visibleTexts(places).stream().anyMatch(t -> t.startsWith("Mumbai"))));
        AppStart.clickText(places, "Mumbai");
        AppStart.await(() -> typed.getText().toString().startsWith("Mumbai"));
        AppStart.shown(elsewhere, R.id.search_button).performClick();
        AppStart.closeScreenOver(home, elsewhere);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Samsung Galaxy M31, 6GB RAM")
                && !AppStart.visibleTexts(home).contains("Teak wood dining table with six chairs")));
    }
}
