/*
 * Searches for places by name. searchLocal fills the list from saved places. searchServer geocodes
 * the typed text in a background AsyncTask; onTaskCompleted receives the result, getPlaces filters
 * it by distance, and the places are added to the adapter. Tapping a result returns it to the
 * calling activity as a RESULT_OK place and finishes that activity. Autocomplete taps go to the
 * host, which must implement ISearchLocation. On destroy, the query, the shown entries and the
 * chosen place are sent to tracking.
 */
package olx.com.delorean.fragments.search.history;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.home.search.Search;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;
import com.syletia.panamera.domain.buyers.search.repository.SavedSearchesRepository;

import app.services.ServiceLocator;
import app.navigation.intents.NavigationIntents;
import app.myads.listeners.GeocodeCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.LocationUtils;
import olx.com.delorean.utils.LogUtils;
import olx.com.delorean.utils.MarketUtils;

public class SearchLocationByNameFragment extends SearchByNameFragment implements GeocodeCallback {

    private static String LOG_TAG = SearchLocationByNameFragment.class.getSimpleName();
    private ISearchLocation callback;
    /**
     * Set only when a result is tapped and stays null otherwise. It is reported in onDestroy.
     */
    private Search searchSelected;

    @Override
    protected void initializeViews() {
        super.initializeViews();
        // Unlike the base screen, this screen shows the empty view.
        list.setEmptyViewNeedToShow(true);
    }

    public void searchLocal(String query) {
        SavedSearchesRepository savedSearchesRepository = ServiceLocator.INSTANCE.getSavedSearchesRepository();
        // Saved places that match the query come first. When none match, all saved places are
        // shown instead, so the list is not left blank.
        List<Search> lastItems = savedSearchesRepository.getPlaces(query, R.drawable.ic_location);
        if (lastItems == null || lastItems.isEmpty()) {
            lastItems = savedSearchesRepository.getPlaces(R.drawable.ic_location);
        }
        adapter.replaceSearches(lastItems, query);
    }

    /**
     * Only a non-empty query whose trimmed text differs from the last one starts a geocode. For
     * example, lastSearch "Lahore" and query "Lahore " trim to the same text, so nothing happens.
     * An empty query clears the adapter through replaceSearches(null, query).
     */
    public void searchServer(final String query) {
        if (!query.isEmpty()) {
            if (!query.trim().equals(lastSearch)) {
                if (getNavigationActivity() != null) {
                    getNavigationActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // The runnable can run after the fragment is detached, so isAdded
                            // guards getString and tracking. The zero-result event gets the int
                            // "source" extra, or 0 when that extra is absent.
                            if (SearchLocationByNameFragment.this.isAdded()) {
                                recyclerViewDelorean.setEmptyViewTitle(getString(R.string.app_location_toast, query));
                                getTrackingUtils().onMapZeroSearchResult(getNavigationActivity().getIntent().getIntExtra("source", 0), query);
                            }
                        }
                    });
                }
                // Stored before the task starts, so onTaskCompleted adds its results under this
                // query.
                lastSearch = query.trim();
                // The market name is appended to narrow geocoding. For example, "Lahore" becomes
                // "Lahore , " followed by the market name.
                new SearchByNameAsyncTask(this).execute(query + " , " + MarketUtils.getMarketName());
            } else if (query.isEmpty()) {
                searchProgress();
            }
        } else if (adapter != null) {
            adapter.replaceSearches(null, query);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ISearchLocation, otherwise this cast throws
        // ClassCastException.
        this.callback = (ISearchLocation) context;
    }

    /**
     * A null or empty address list gives an empty result. distanceTo returns metres, so an address
     * 2000 km away (2000000) fails the test and is dropped.
     */
    public List<Search> getPlaces(List<Address> addresses) {
        Location myLocation = LocationUtils.getCurrentLocation();
        ArrayList<Search> places = new ArrayList<Search>();
        if (addresses != null && !addresses.isEmpty()) {
            for (Address address : addresses) {
                // Only keep results within 1800 km of the current location
                if (myLocation.distanceTo(LocationUtils.addressToLocation(address)) < 1800000) {
                    addPlace(places, address);
                }
            }
        }
        return places;
    }

    protected void addPlace(ArrayList<Search> places, Address address) {
        List<String> addressFragments = new ArrayList<String>();
        // Address lines run from 0 up to getMaxAddressLineIndex inclusive. With no lines that
        // index is -1 and the title stays empty. For example, lines "Street 5" and "Lahore" give
        // the title "Street 5, Lahore".
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            addressFragments.add(address.getAddressLine(i));
        }
        String title = TextUtils.join(", ", addressFragments);
        // Falls back to the market name when the geocoder returns no country.
        String country = !android.text.TextUtils.isEmpty(address.getCountryName()) ? address.getCountryName() : MarketUtils.getMarketName();
        places.add(new Place(title, country, address.getLatitude(), address.getLongitude(), false, R.drawable.ic_location));
    }

    @Override
    public void onTaskCompleted(List<Address> addresses) {
        if (adapter != null) {
            // The empty view is turned on first and turned off only when places are added. With no
            // places, searchProgress clears the earlier server results and leaves the history
            // entries.
            list.setEmptyViewNeedToShow(true);
            List<Search> places = getPlaces(addresses);
            if (!places.isEmpty()) {
                adapter.addSearches(lastSearch, places);
                list.setEmptyViewNeedToShow(false);
            } else {
                searchProgress();
            }
        }
    }

    public class SearchByNameAsyncTask extends AsyncTask<Object, Object, List<Address>> {

        public GeocodeCallback delegate = null;

        public SearchByNameAsyncTask(GeocodeCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        protected List<Address> doInBackground(Object... params) {
            // Runs off the UI thread and asks for at most 10 matches. An IOException is logged and
            // null is returned, which getPlaces treats as no results.
            Geocoder coder = new Geocoder(DeloreanApplication.getAppContext(), Locale.getDefault());
            List<Address> address = null;
            try {
                address = coder.getFromLocationName((String) params[0], 10);
            } catch (IOException ex) {
                LogUtils.logDebug(LOG_TAG, ex.getMessage());
            }
            return address;
        }

        @Override
        protected void onPostExecute(List<Address> addressList) {
            // Runs on the UI thread and hands the addresses to the delegate, which is the fragment
            // that created the task.
            delegate.onTaskCompleted(addressList);
        }
    }

    @Override
    public void onSearchClick(Search search) {
        this.searchSelected = search;
        // The cast requires every clickable entry to be a Place.
        getNavigationActivity().setResult(Activity.RESULT_OK, NavigationIntents.placeResultIntent((Place) search));
        getNavigationActivity().finish();
    }

    protected String getEntryPoint() {
        // Returns "other" when the origin_source extra is absent.
        return getNavigationActivity().getIntent().hasExtra("origin_source") ?
                getNavigationActivity().getIntent().getStringExtra("origin_source") : "other";
    }

    @Override
    public void onDestroy() {
        // Tracking runs before super.onDestroy, while the activity intent and the adapter's
        // entries are still reachable.
        getTrackingUtils().searchMapLocationInput(getNavigationActivity().getIntent().getIntExtra("source", 0),
                lastSearch, adapter.getSearches(), searchSelected, getEntryPoint());
        super.onDestroy();
    }

    @Override
    public void onDeleteClick(Search search) {
        // Removes the saved place from the repository. The cast requires a Place.
        ServiceLocator.INSTANCE.getSavedSearchesRepository().delete((Place) search);
    }

    @Override
    public void onAutocompleteClick(Search search) {
        // Only the entry's title is passed to the host activity.
        callback.onAutocomplete(search.getTitle());
    }

    public interface ISearchLocation {
        void onAutocomplete(String text);
    }
}
