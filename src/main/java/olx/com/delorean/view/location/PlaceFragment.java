/*
 * Shows one level of the place hierarchy with a search box above it and acts as the view for
 * PlacePresenter. Its place id, name and level come from the arguments written by newInstance,
 * falling back to the selected market's top place. One RecyclerView switches between the place
 * adapter and the suggestion adapter, and isShowingSuggestions reports which one is attached.
 * Typed text goes to the presenter, which can schedule a delayed callback through DelayHandler. A
 * pick either opens a deeper level through the host's openLocations or ends the flow through
 * finishFlow.
 */
package olx.com.delorean.view.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.location.entity.LocationVisitable;
import com.syletia.panamera.domain.buyers.location.entity.SuggestionItem;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.presentation_contract.PlaceContract;
import com.syletia.panamera.domain.buyers.location.presentation_impl.PlacePresenter;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.List;

import app.di.Container;
import app.di.component.AppComponent3;

import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.DefaultEmptyView;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.location.holders.LocationBaseHolder;
import olx.com.delorean.view.recycler.LineDividerDecoration;

public class PlaceFragment extends BaseFragment implements
        PlaceContract.IView,
        Container<AppComponent3>,
        SearchView.OnQueryTextListener,
        LocationBaseHolder.LocationItemListener {

    /**
     * Set together with market and experiment by PlaceFragmentInjector once onCreate requests
     * injection.
     */
    PlacePresenter presenter;

    SelectedMarket market;

    ILocationExperiment experiment;

    SuggestionAdapter suggestionAdapter;

    LocationAdapter locationAdapter;

    /**
     * This and the other views below are assigned by PlaceFragment_ViewBinding and nulled again on
     * unbind.
     */
    View rootView;

    RecyclerView recyclerView;

    View loadingView;

    DefaultEmptyView errorView;

    SearchView searchView;

    /**
     * Created with the fragment; onPause drops its pending messages.
     */
    DelayHandler delayHandler = new DelayHandler(this);

    /**
     * Null unless the host context implements LocationFlowListener; see onAttach.
     */
    private LocationFlowListener listener;
    /**
     * Holds the fragment only weakly, so a delayed message still in the queue does not keep it
     * alive. A message that arrives after the fragment is collected is dropped.
     */
    private static class DelayHandler extends Handler {
        WeakReference<PlaceFragment> fragmentRef;

        DelayHandler(PlaceFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            PlaceFragment fragment = fragmentRef.get();
            // Only message 1, the value setDelay sends, reaches the presenter.
            if (fragment != null
                    && msg.what == 1) {
                fragment.presenter.onKeyStrokeDelayFinished();
            }
        }
    }

    private void setupSearchView() {
        // These two calls keep the text field expanded instead of collapsing it to an icon;
        // clearFocus then leaves it unfocused at start.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        searchView.clearFocus();

        // search_src_text, search_mag_icon, search_go_btn and search_close_btn are child ids
        // inside the AppCompat SearchView, and each child must exist for the calls that follow.
        EditText editText = searchView.findViewById(R.id.search_src_text);
        TextViewCompat.setTextAppearance(editText, R.style.LocationSearchBox_EditText);
        // Swap the cursor drawable through the private TextView field
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(editText, R.drawable.cursor);
        } catch (Exception e) {
            // On failure the error is only logged and the default cursor stays; the hint and icon
            // setup below still run.
            e.printStackTrace();
        }
        editText.setHint(R.string.location_tree_search_placeholder);

        ImageView searchIcon = searchView.findViewById(R.id.search_mag_icon);
        searchIcon.setImageDrawable(
                DrawableUtils.getDrawable(getContext(), R.drawable.ic_search_location_settings));

        ImageView arrowIcon = searchView.findViewById(R.id.search_go_btn);
        arrowIcon.setImageDrawable(
                DrawableUtils.getDrawable(getContext(), R.drawable.ic_chevron_right));

        ImageView clearIcon = searchView.findViewById(R.id.search_close_btn);
        clearIcon.setImageDrawable(
                DrawableUtils.getDrawable(getContext(), R.drawable.ic_clear));
    }

    /**
     * Returns -1 when the arguments or the key are missing. showLocations adds one, so a root
     * fragment at -1 opens level 0.
     */
    private int getPlaceLevel(){
        return getArguments() != null
                ? getArguments().getInt("placeLevel", -1)
                : -1;
    }

    /**
     * Stores the three values under the keys the getters read back. A fragment built with the
     * plain constructor falls back to the market values instead.
     */
    public static PlaceFragment newInstance(long placeId, String placeName, int placeLevel) {
        PlaceFragment fragment = new PlaceFragment();
        Bundle b = new Bundle();
        b.putLong("placeID", placeId);
        b.putString("placeName", placeName);
        b.putInt("placeLevel", placeLevel);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The market default is evaluated even when "placeID" is present. So the market place must
     * be non-null whenever this runs, and loadPlaces checks that first.
     */
    public long getPlaceId(){
        return getArguments() != null
                ? getArguments().getLong("placeID", market.getMarket().getPlaceDescription().getId())
                : market.getMarket().getPlaceDescription().getId();
    }

    /**
     * Like getPlaceId, this builds the market-name fallback before reading the argument, so market
     * and its market must be set.
     */
    public String getPlaceName(){
        return getArguments() != null
            ? getArguments().getString("placeName", market.getMarket().getName())
                : market.getMarket().getName();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_location;
    }

    /**
     * Every text change, including clearing the box, goes to the presenter; returning false leaves
     * SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        presenter.processQuery(query);
        return false;
    }

    /**
     * Submit is not handled here; false lets SearchView carry out its default action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void changeSuggestionsUserInput(String userInput) {
        // Rewrites the user input on each held suggestion and then redraws all rows;
        // fillSuggestions must already have given the adapter a list.
        suggestionAdapter.applyUserInput(userInput);
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuggestionClick(int position) {
        SuggestionItem item = suggestionAdapter.getSuggestion(position);
        presenter.processItem(item);
    }

    @Override
    public void fillList(List<LocationVisitable> items) {
        locationAdapter.setItems(items);
        locationAdapter.notifyDataSetChanged();
    }

    @Override
    public void fillSuggestions(List<SuggestionItem> items, String query) {
        suggestionAdapter.setItems(items);
        // items must be non-null. An empty result also logs a no-results tracking event for the
        // query before the redraw.
        if(items.isEmpty()) {
            getTrackingUtils().onNotResultsLocationTree(query);
        }
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishFlow(UserLocation item) {
        // Ends the flow with shouldHideExisted false, and does nothing when no listener is
        // attached.
        if (listener != null) {
            listener.finishFlow(item, false);
        }
    }

    @Override
    public AppComponent3 getComponent() {
        return getNetComponent();
    }

    @Override
    public String getOriginSource() {
        // Reads the extra from the host activity's starting intent and returns null when it was
        // not supplied.
        return getNavigationActivity().getIntent().getStringExtra("origin_source");
    }

    @Override
    public String getQuery() {
        return searchView.getQuery() != null ? searchView.getQuery().toString() : null;
    }

    @Override
    public String getString(int resId, String arg) {
        // Treats the resource as a format pattern with arg as its only argument.
        return String.format(getString(resId), arg);
    }

    @Override
    public void hideList() {
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void hideMessage() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    protected void initializeViews() {
        // Attaches this view to the presenter; both adapters are built next, before either can be
        // shown.
        presenter.setView(this);
        suggestionAdapter = new SuggestionAdapter(this);
        locationAdapter = new LocationAdapter(this);

        setupSearchView();

        // The toolbar title changes only when the host has a toolbar and the toolbar experiment is
        // on.
        if(getNavigationActivity().getToolbar() != null && experiment.isLocationSettingToolbarExperimentEnabled()) {
            getNavigationActivity().getToolbar().setTitle(getPlaceName());
        }
        // Moves focus to the root so the search field, which lost focus in setupSearchView, stays
        // unfocused.
        rootView.requestFocus();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The list starts on the place adapter; showSuggestions swaps it out later.
        recyclerView.setAdapter(locationAdapter);

        recyclerView.addItemDecoration(new LineDividerDecoration(getContext()));
    }

    @Override
    public boolean isSelectionForPosting() {
        // Unlike finishFlow, this dereferences listener directly, so the host must implement
        // LocationFlowListener.
        return listener.isSelectionForPosting();
    }

    @Override
    public boolean isShowingSuggestions() {
        // Compares the attached adapter by identity; showList and showSuggestions decide which one
        // it is.
        return recyclerView.getAdapter() == suggestionAdapter;
    }

    @Override
    public void loadPlaces() {
        // Guards the market-place fallback in getPlaceId and getPlaceName. Without a place,
        // the activity is closed instead of loading.
        if(market.getMarket().getPlaceDescription() != null) {
            // The header text is location_flow_all formatted with the place name. It is passed
            // along with the id and level so the presenter loads that level.
            presenter.requestData(getPlaceId(), String.format(getString(R.string.location_flow_all), getPlaceName()),getPlaceLevel());
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onAutocompleteClick(int position) {
        // Handled like onSuggestionClick: the suggestion at that position goes to the presenter.
        SuggestionItem item = suggestionAdapter.getSuggestion(position);
        presenter.processItem(item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null.
        if (context instanceof LocationFlowListener) {
            listener = (LocationFlowListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before the fragment's view exists, so presenter, market and
        // experiment are in place before the view methods read them.
        getComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops the presenter and clears the queued delay messages, so onKeyStrokeDelayFinished
        // cannot fire while the fragment is paused.
        presenter.stop();
        delayHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Start the presenter only while the list shows nothing yet
        if(recyclerView.getChildCount() == 0) {
            presenter.start();
        }
    }

    @Override
    public void onItemClick(final int position) {
        // A position of -1 is ignored. Any other index is read from the place list, not from the
        // suggestions.
        if (position > -1) {
            LocationVisitable item = locationAdapter.getItem(position);
            presenter.processItem(item);
        }
    }

    @Override
    public void setDelay(int delay) {
        // Queues message 1 after delay milliseconds. Messages already queued are not removed here,
        // so each call produces its own callback.
        delayHandler.sendEmptyMessageDelayed(1, delay);
    }

    @Override
    public void setLocationOrigin() {
        // Records "manual" as the origin of the selected location.
        AppPreferences.setSelectedLocationOrigin("manual");
    }

    @Override
    public void showList() {
        recyclerView.setAdapter(locationAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Hides the list and the message first, so only the loading view shows.
        hideList();
        hideMessage();
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLocations(long placeId, String placeName) {
        // Opens the child level, one deeper than this fragment's own level.
        listener.openLocations(placeId, placeName, getPlaceLevel() + 1 );
    }

    @Override
    public void showMessage(String title, String subtitle, int imageRes) {
        // The error view is filled before it is shown; hideMessage hides it again.
        errorView.setEmptyContent(title, subtitle, imageRes);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuggestions() {
        // Same RecyclerView with a different adapter; showList switches back.
        recyclerView.setAdapter(suggestionAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

}
