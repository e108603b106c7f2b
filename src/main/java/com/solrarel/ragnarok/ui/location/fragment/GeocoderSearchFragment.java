/*
 * Looks up place names typed by the user with the platform Geocoder on a background task and lists
 * the matches as Place results. searchServer keeps the trimmed query, shows an empty-state message
 * and starts a GeocodeTask with the configured country name appended. The task's onPostExecute
 * calls back into the fragment as AddressListener. onTaskCompleted keeps only addresses within
 * 1,800 km of the current location, through getPlaces and addPlace, and appends them to the
 * adapter. Clicking a result finishes the activity with a place result intent, while selecting one
 * only forwards its title to the host's AutocompleteListener.
 */
package com.solrarel.ragnarok.ui.location.fragment;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.StringResources;
import com.solrarel.ragnarok.StringResources2;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;
import com.syletia.panamera.domain.buyers.home.search.Search;
import com.solrarel.ragnarok.inbox.listeners.AddressListener;
import com.solrarel.ragnarok.ui.utils.LocationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocoderSearchFragment extends SearchByNameFragment implements AddressListener{

    /**
     * Set in onAttach by casting the context, so the host activity must implement
     * AutocompleteListener or attaching throws ClassCastException.
     */
    private AutocompleteListener listener;

    /**
     * Holds only the most recently started task, so onDestroy can cancel only that one.
     */
    private GeocodeTask geocodeTask;

    protected void addPlace(ArrayList<Search> places, Address address) {
        List<String> addressFragments = new ArrayList<String>();
        // getMaxAddressLineIndex returns -1 when the address has no lines, so the loop adds
        // nothing and the title is an empty string.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            addressFragments.add(address.getAddressLine(i));
        }
        String countryName;
        if (!TextUtils.isEmpty(address.getCountryName())) {
            countryName = address.getCountryName();
        } else {
            countryName = ChatSdk.getINSTANCE().getConfig().getCountryName();
        }
        places.add(new Place(TextUtils.join(", ", addressFragments), countryName, address.getLatitude(), address.getLongitude(),
                false, DrawableIds.ragnarok_ic_location));
    }


    @Override
    protected void initializeViews() {
        super.initializeViews();
        // The list starts in its empty state until geocoding results arrive.
        list.setEmptyState(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (AutocompleteListener) context;
    }

    @Override
    public void onDestroy() {
        if (geocodeTask != null) {
            // After cancel, AsyncTask skips onPostExecute even if the geocoder call runs to the
            // end, so onTaskCompleted is not called on a destroyed fragment.
            geocodeTask.cancel(false);
        }
        super.onDestroy();
    }

    @Override
    public void onSearchClicked(Search place) {
        // The clicked item is cast to Place; any other Search type would throw ClassCastException
        // here.
        getActivity().setResult(Activity.RESULT_OK, ChatSdk.getINSTANCE().getIntentFactory().createPlaceResultIntent((Place) place));
        getActivity().finish();
    }

    @Override
    public void onTaskCompleted(List<Address> results) {
        // When the adapter is not set up yet, the results are dropped.
        if(this.adapter != null) {
            list.setEmptyState(true);

            // A null result from a failed geocoder call becomes an empty list here and takes the
            // searchProgress branch.
            List<Search> places = getPlaces(results);
            if (!places.isEmpty()) {
                adapter.appendSearches(searchQuery, places);
                list.setEmptyState(false);
            } else {
                searchProgress();
            }
        }
    }

    /**
     * Keeps input order and adds an address only if its straight-line distance from the current
     * location is under 1,800,000 metres (distanceTo works in metres), that is 1,800 km. Null or
     * empty input returns an empty list.
     */
    public List<Search> getPlaces(List<Address> addresses) {
        Location currentLocation = LocationUtils.currentLocation();
        ArrayList<Search> places = new ArrayList<Search>();
        if (addresses != null && addresses.size() > 0) {
            for (Address address : addresses) {
                if (currentLocation.distanceTo(LocationUtils.fromAddress(address)) < 1800000) {
                    addPlace(places, address);
                }
            }
        }
        return places;
    }

    /**
     * A non-empty query whose trimmed form differs from the last one starts a new lookup. A repeat
     * of the same trimmed query does nothing. An empty query clears the adapter's results.
     */
    public void searchServer(final String query) {
        if (!query.isEmpty()) {
            if (!query.trim().equals(searchQuery)) {
                if(getActivity() != null) {
                    // Posted to the UI thread so the view can be touched from any caller's thread.
                    // isAdded guards getString, which needs an attached fragment.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(isAdded()) {
                                recyclerViewDelorean.setEmptyState(getString(StringResources2.ragnarok_app_location_toast), "", DrawableIds.ragnarok_pic_error_empty);
                                dataRepository.trackMapLocationZeroSearch(query);
                            }
                        }
                    });
                }
                // Stored trimmed, so "park " followed by "park" counts as the same query and
                // starts no second lookup.
                searchQuery = query.trim();
                geocodeTask = new GeocodeTask(this);
                // The untrimmed query gets " , " and the config country appended, for example
                // "park" becomes "park , <country name>".
                geocodeTask.execute(query + " , " + ChatSdk.getINSTANCE().getConfig().getCountryName());
            } else if (query.isEmpty()) {
                searchProgress();
            }
        } else {
            if (adapter != null) {
                adapter.replaceSearches(null, query);
            }
        }
    }

    public void searchLocal(String query) {
    }


    @Override
    public void onSearchRemoved(Search search) {

    }

    @Override
    public void onSearchSelected(Search search) {
        // Only the title reaches the host; coordinates are not passed on.
        listener.onAutocomplete(search.getTitle());
    }

    public interface AutocompleteListener {
        void onAutocomplete(String suggestion);
    }

    /**
     * A non-static inner class, so it keeps a reference to the fragment. Its constructor calls
     * getContext(), so it must be built while the fragment is attached.
     */
    public class GeocodeTask extends AsyncTask<Object, Object, List<Address>> {

        public com.solrarel.ragnarok.inbox.listeners.AddressListener callback = null;

        private final Context context;

        public GeocodeTask(com.solrarel.ragnarok.inbox.listeners.AddressListener callback) {
            this.callback = callback;
            // The application context is held so the background work does not hold the activity.
            this.context = getContext().getApplicationContext();
        }

        @Override
        protected void onPostExecute(List<Address> addresses) {
            // Runs on the main thread. The callback gets null when the lookup threw IOException.
            callback.onTaskCompleted(addresses);
        }


        @Override
        protected List<Address> doInBackground(Object... objects) {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

            try {
                // Asks for at most 10 matches. The first argument must be a String or the cast
                // throws.
                return geocoder.getFromLocationName((String) objects[0], 10);
            } catch (IOException e) {
                // An IOException, for example when the geocoding service cannot be reached, is
                // logged and the task yields null.
                analytics.log(e.getMessage());
            }

            return null;
        }
    }

}
