/*
 * Hosts a GeocoderSearchFragment behind a toolbar SearchView. Every text change runs a local
 * search at once. Non-empty text also triggers a server search after a one-second pause that
 * restarts with each keystroke, while submitting or emptying the text searches the server
 * immediately. The SearchView only exists once onCreateOptionsMenu has run, and
 * popBackStackImmediate wires its listeners. Every path that reads the query depends on that
 * order.
 */
package com.solrarel.ragnarok.ui.activity;

import android.app.SearchManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.MenuResources;
import com.solrarel.ragnarok.ViewIds;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.ui.base.BaseFragmentActivity;
import com.solrarel.ragnarok.ui.location.fragment.GeocoderSearchFragment;

import java.util.Timer;
import java.util.TimerTask;

public class SearchLocationByNameActivity extends BaseFragmentActivity implements SearchView.OnQueryTextListener, GeocoderSearchFragment.AutocompleteListener {

    /**
     * The pending delayed server search. It is replaced on each keystroke and cancelled on submit,
     * on clear and in onDestroy.
     */
    private Timer searchTimer;

    /**
     * Either created fresh or recovered after recreation. If no matching fragment is found it
     * stays null, and the next text change finishes the activity.
     */
    private GeocoderSearchFragment locationFragment;

    private SearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is created only on first creation. After recreation the restored fragment
        // is looked up from the fragment manager.
        if (savedInstanceState == null) {
            setToolbarShadowVisible(true);
            locationFragment = new GeocoderSearchFragment();
            addFragment(locationFragment, true);
        } else {
            // If several GeocoderSearchFragments were restored, the last one in the list is kept.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof GeocoderSearchFragment) {
                    locationFragment = (GeocoderSearchFragment) fragment;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a scheduled task from calling into the fragment after the activity is
        // gone.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.ragnarok_menu_search_location_by_name, menu);
        searchView = (SearchView) menu.findItem(ViewIds.search).getActionView();
        // Must come after searchView is assigned, because the configuration dereferences it.
        popBackStackImmediate();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Close handler: only for empty text does it run an empty server search and return true, which
     * tells the SearchView to skip its default clear-and-collapse behaviour.
     */
    protected boolean createFragmentLifecycleCallbacks() {
        boolean handled = false;
        if (getQueryText().length() == 0) {
            cancelAndSearch("");
            handled = true;
        }
        return handled;
    }

    private String getQueryText() {
        return String.valueOf(searchView.getQuery());
    }

    protected void cancelAndSearch(String query) {
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        // Cancelling first stops an already scheduled task from sending a second request right
        // after this one.
        locationFragment.searchServer(query);
    }

    protected void popBackStackImmediate() {
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnCloseListener(createCloseListener());
        // Removes the width cap so the field can span the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // Style the search text view
        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.toolbar_text));
        searchEditText.setHintTextColor(getResources().getColor(R.color.hint_color));

        // Style the close button
        ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        DrawableUtils.setTintedDrawable(closeButton, DrawableIds.ragnarok_ic_clear, R.color.toolbar_text);

        // setTextDirection needs API 17, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            searchView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        }

        // Prefills the text from a serialized Place in the "place" extra, without submitting it.
        applyPlaceFromIntent();
        styleSearchPlate();
    }

    private void applyPlaceFromIntent() {
        if (getIntent().hasExtra("place")) {
            Place place = (Place) getIntent().getSerializableExtra("place");
            searchView.setQuery(place.getName(), false);
        }
    }

    private SearchView.OnCloseListener createCloseListener() {
        return new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return createFragmentLifecycleCallbacks();
            }
        };
    }

    private void styleSearchPlate() {
        searchView.findViewById(ViewIds.search_plate).setBackgroundResource(DrawableIds.ragnarok_textfield_searchview);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        boolean handled = false;
        // A missing fragment means there is nothing to show results in, so the activity closes
        // instead.
        if (locationFragment != null) {
            locationFragment.searchLocal(query);
            // Emptying the field, for example by deleting the last character, searches the server
            // at once with "" instead of waiting a second.
            if (query.isEmpty()) {
                cancelAndSearch(query);
            } else {
                scheduleDelayedSearch();
            }
        } else {
            finish();
        }
        // Always false, so the SearchView keeps its default suggestion handling.
        return handled;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        cancelAndSearch(query);
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    // Debounces the server search while the user is still typing
    protected void scheduleDelayedSearch() {
        // Progress shows immediately, even though the request starts only after the delay.
        locationFragment.searchProgress();
        if (searchTimer != null) {
            searchTimer.cancel();
        }

        // A fresh Timer each time, because a cancelled Timer cannot schedule again.
        searchTimer = new Timer();
        TimerTask searchTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread and reads the query when it fires. If "ab"
                // is typed and then "abc" within the second, the first task is cancelled and only
                // "abc" is sent, 1000 ms after the last keystroke.
                locationFragment.searchServer(getQueryText());
            }
        };

        int delay = 1000;
        searchTimer.schedule(searchTask, delay);
    }

    @Override
    public void onAutocomplete(String query) {
        // Fills in the chosen text without submitting it.
        searchView.setQuery(query, false);
    }
}
