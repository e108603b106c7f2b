/*
 * Drives LocationSuggestionAdapter by hand under Robolectric: holders are created and bound
 * through the adapter's public calls, with a RecyclerView that is never laid out serving only as
 * their parent. Items are a separator and a place, and each item's view type picks its holder. The
 * adapter's listener is a method reference that collects the suggestions handed on when a row is
 * tapped.
 */
package olx.com.delorean.adapters.search.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion.LocationHolderType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The location autocomplete list: a place shows with the level above it, a separator row with its title; a tap hands the place on. */
@RunWith(RobolectricTestRunner.class)
public class LocationSuggestionListTest {

    /**
     * Varies only the id, name, levels and holder type; the type "city", the coordinates and the
     * trailing values are fixed.
     */
    private static LocationSuggestion place(long id, String name, List<LocationSuggestion> levels, LocationHolderType type) {
        return new LocationSuggestion(id, name, "city", 31.5, 74.3, levels, type, 0L, 0);
    }

    @Test
    public void placeRowShowsItsRegionAndATapPicksIt() {
        // setup takes the activity through create, start and resume so it serves as a working
        // Context.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is never attached or laid out; it only parents the holders created below.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        List<LocationSuggestion> picked = new ArrayList<>();
        // Every tapped suggestion lands in picked.
        LocationSuggestionAdapter adapter = new LocationSuggestionAdapter(picked::add);

        LocationSuggestion country = place(1, "Pakistan", null, LocationHolderType.LOCATION);
        LocationSuggestion region = place(2, "Punjab", null, LocationHolderType.LOCATION);
        LocationSuggestion city = place(3, "Lahore", null, LocationHolderType.LOCATION);
        // Levels run country, region, city; the row's text, "Lahore, Punjab", shows the place with
        // its region but not the country.
        LocationSuggestion lahore = place(3, "Lahore", Arrays.asList(country, region, city), LocationHolderType.LOCATION);
        LocationSuggestion popular = place(0, "Popular", null, LocationHolderType.SEPARATOR);
        adapter.setItems(Arrays.asList(popular, lahore));

        // getItemViewType picks the holder kind for each position, here the separator's at
        // position 0.
        BaseLocationHolder header = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(header, 0);
        BaseLocationHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        // performClick runs the row's click listener at once, so the pick is recorded before the
        // assertions.
        row.itemView.performClick();

        assertEquals("Popular", ((TextView) header.itemView.findViewById(R.id.separator_title)).getText().toString());
        assertEquals("Lahore, Punjab", ((TextView) row.itemView.findViewById(R.id.location_title)).getText().toString());
        assertEquals(1, picked.size());
        // The listener receives the very object given to setItems, not a copy.
        assertSame(lahore, picked.get(0));
    }
}
