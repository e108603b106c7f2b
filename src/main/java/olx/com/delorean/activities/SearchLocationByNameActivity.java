/*
 * Lets the user search locations by name through a toolbar SearchView, with results shown in a
 * SearchLocationByNameFragment. Each text change filters locally at once. An empty query also
 * triggers an immediate server search, while non-empty text triggers a server search one second
 * after the last change. Submitting, clearing an empty box and autocomplete all end in the
 * fragment's searchServer or in setting the query text. The search view is built in
 * onCreateOptionsMenu, so it and the fragment from onCreate must both exist before queries flow.
 */
package olx.com.delorean.activities;

import android.app.SearchManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;

import java.util.Timer;
import java.util.TimerTask;

import olx.com.delorean.fragments.search.history.SearchLocationByNameFragment;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class SearchLocationByNameActivity extends BaseFragmentActivity implements
        SearchView.OnQueryTextListener, SearchLocationByNameFragment.
        ISearchLocation {

    private SearchView searchView;
    private SearchLocationByNameFragment locationFragment;
    /**
     * Holds the pending delayed server search. It is replaced on every scheduled search and
     * cancelled by any immediate one.
     */
    private Timer searchTimer;

    private String getSearchQuery() {
        return String.valueOf(searchView.getQuery());
    }

    private SearchView.OnCloseListener createCloseListener() {
        return new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // The close listener delegates to handleSearchClose, whose return value decides
                // whether the default close behavior runs.
                return handleSearchClose();
            }
        };
    }

    /**
     * The preloaded name is set without submitting it. Because the query listener is attached
     * first in setupSearchView, the text still goes through onQueryTextChange and starts a local
     * and a delayed server search.
     */
    private void applyPlaceFromIntent() {
        if (getIntent().hasExtra("place")) {
            Place place = (Place) getIntent().getSerializableExtra("place");
            // search text preloaded
            searchView.setQuery(place.getName(), false);
        }
    }

    private void setSearchPlateBackground() {
        (searchView.findViewById(R.id.search_plate)).
                setBackgroundResource(R.drawable.textfield_searchview);
    }

    /**
     * With an empty query the close is consumed and an unfiltered server search runs. With text
     * present, false lets the SearchView handle the close itself.
     */
    protected boolean handleSearchClose() {
        boolean check = false;
        if(getSearchQuery().length() == 0) {
            performServerSearch("");
            check = true;
        }
        return check;
    }

    protected void setupSearchView() {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        // Keeps the search field expanded rather than collapsed into an icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnCloseListener(createCloseListener());
        // Lets the search view take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(getResources().getColor(R.color.toolbar_text));
        searchText.setHintTextColor(getResources().getColor(R.color.hint_color));
        ImageView imageView = (ImageView) searchView.findViewById(R.id.search_close_btn);
        DrawableUtils.setTintedImage(imageView, R.drawable.ic_clear, R.color.toolbar_text);
        // Locale-based text direction is applied only on API level 17 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            searchView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        }
        applyPlaceFromIntent();
        setSearchPlateBackground();
    }

    protected void scheduleSearch() {
        // The fragment shows progress at once, even though the server call is delayed.
        locationFragment.searchProgress();
        // Cancelling the previous timer implements the debounce. When text changes at 0 ms and 400
        // ms, only the search scheduled at 400 ms fires, at 1400 ms.
        if(searchTimer != null) {
            searchTimer.cancel();
        }
        searchTimer = new Timer();
        TimerTask serverSearch = new TimerTask() {
            @Override
            public void run() {
                // The query is read when the task runs, not when it was scheduled, so the search
                // uses the latest text. The task runs on the Timer's background thread.
                locationFragment.searchServer(getSearchQuery());
            }
        };
        searchTimer.schedule(serverSearch, 1000);
    }

    @Override
    public boolean onQueryTextSubmit(final String searchQuery) {
        performServerSearch(searchQuery);
        // Returning false leaves the SearchView's default submit handling in place after the
        // immediate search.
        return false;
    }

    @Override
    public void onAutocomplete(String name) {
        // Setting the query without submitting goes through onQueryTextChange, so an autocompleted
        // name is searched like typed text.
        searchView.setQuery(name, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created only on a fresh start.
        if(null == savedInstanceState) {
            setToolbarShadowVisible(true);
            locationFragment = new SearchLocationByNameFragment();
            showFragment(locationFragment, true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_location_by_name, menu);
        MenuItem searchMenu = menu.findItem(R.id.search);
        // The search view exists only once the menu is inflated, so setupSearchView has to run
        // here.
        searchView = (SearchView) searchMenu.getActionView();
        setupSearchView();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any pending delayed search is cancelled first, so a stale query cannot fire after this one.
     */
    protected void performServerSearch(String text) {
        if(searchTimer != null) {
            searchTimer.cancel();
        }
        locationFragment.searchServer(text);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Without a fragment to show results, the activity finishes.
        if(locationFragment != null) {
            locationFragment.searchLocal(newText);
            // Clearing the text searches the server at once with an empty query instead of waiting
            // out the delay.
            if(newText.isEmpty()) {
                performServerSearch(newText);
            } else {
                scheduleSearch();
            }
        } else {
            finish();
        }
        return false;
    }
}
