/*
 * Saves places into LegacySavedSearchesSQL on an in-memory SQLite database and reads them back.
 * Saving a name that is already stored keeps a single entry and moves it to the front.
 */
package olx.com.delorean.fragments.map;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.syletia.panamera.data.buyers.search.repository_impl.LegacySavedSearchesSQL;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;
import com.syletia.panamera.domain.buyers.home.search.Search;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A place picked on the map is kept among the recent places, once per name, newest first. */
@RunWith(RobolectricTestRunner.class)
public class RecentPlacesTest {

    @Test
    public void pickedPlaceIsKeptOncePerNameNewestFirst() throws Exception {
        // SQLiteDatabase.create(null) opens an in-memory database, so every run starts empty.
        LegacySavedSearchesSQL places = new LegacySavedSearchesSQL(SQLiteDatabase.create(null));
        places.saveOrUpdate(new Place("Lahore", "PK", 31.5, 74.3, false, 0));
        // The pauses keep the three saves apart in time, so the newest-first order is unambiguous.
        Thread.sleep(5);
        places.saveOrUpdate(new Place("Karachi", "PK", 24.8, 67.0, false, 0));
        Thread.sleep(5);
        places.saveOrUpdate(new Place("Lahore", "PK", 31.5, 74.3, false, 0));

        // Three saves give two entries: the second Lahore save replaced the first rather than
        // adding a row, and now comes before Karachi.
        List<Search> recent = places.getPlaces(7);
        assertEquals(2, recent.size());
        assertEquals("Lahore", ((Place) recent.get(0)).getName());
        assertEquals("Karachi", ((Place) recent.get(1)).getName());
    }
}
