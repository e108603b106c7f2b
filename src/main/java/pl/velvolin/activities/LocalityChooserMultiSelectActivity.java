/*
 * Lets the user pick localities of one city from a list loaded through AdsApi and returns the
 * picks to the calling fragment. start packs the city and earlier picked IDs into extras, and
 * onCreate reads them, keeps search disabled and runs LocalityLoadTask. That task's onPostExecute
 * fills name and ID arrays aligned with the response list, checks earlier picks and enables
 * search. Typing calls filterLocalities, which rebuilds the adapter over matching names and
 * re-checks rows from selectedFlags, the per-locality state shared by the click handlers,
 * clear-all and the done action. Done returns the flagged localities in load order through
 * finishWithLocalities.
 */
package pl.velvolin.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.view.MenuItemCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import pl.velvolin.data.LocalityAutocompleteResponse;
import pl.velvolin.data.location.SimpleLocality;
import pl.velvolin.helpers.Constants;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

import retrofit.RetrofitError;
import retrofit.converter.ConversionException;

/**
 * Screen state lives in fields, because the task callbacks, listeners and menu code all read and
 * write the same arrays and counters.
 */
public class LocalityChooserMultiSelectActivity extends BaseActivity {

    /**
     * Replaced on every filter run, so it always backs whatever rows the list currently shows.
     */
    private ArrayAdapter<String> adapter;
    protected ListView listView;
    protected ImageView searchIcon;
    protected EditText searchField;
    protected TextView searchInLabel;
    protected LinearLayout emptyView;
    protected TextView infoText;
    protected TextView goBackText;
    protected LinearLayout clearAllButton;
    /**
     * Written by the background task and read later by clear-all and the done action; it stays
     * null until a load succeeds.
     */
    private LocalityAutocompleteResponse response;
    /**
     * The IDs parsed from selectedLocalitiesText by splitting on commas.
     */
    private String[] selectedIds;
    /**
     * localityNames and localityIds are index-aligned with response.localities, so index i names
     * the same locality in all three.
     */
    private String[] localityNames;
    private String[] localityIds;
    private View loadIndicator;
    private String cityId;
    private String searchQuery;
    /**
     * Raised and lowered by the click handlers, which refuse new picks once it reaches 10.
     */
    private int selectedCount = 0;
    private String cityName;
    private String selectedLocalitiesText;
    /**
     * Set only when the city name contains a comma.
     */
    private String[] cityParts = null;
    /**
     * Holds one entry per loaded locality, 1 for selected and 0 otherwise; it decides what the
     * done action returns.
     */
    private int[] selectedFlags;
    /**
     * LinkedHashSet keeps match order and drops repeats, so localities sharing a name collapse
     * into one row.
     */
    private LinkedHashSet<String> matchedNames = new LinkedHashSet<String>();
    private LinkedHashSet<String> matchedIds = new LinkedHashSet<String>();
    /**
     * Filled with 1 to n on load, one entry per locality.
     */
    private ArrayList<Integer> positions = new ArrayList<Integer>();
    private ArrayList<Integer> matchedPositions = new ArrayList<Integer>();
    private ArrayList<SimpleLocality> chosenLocalities = new ArrayList<SimpleLocality>();
    /**
     * Filled with every loaded ID mapped to 0, and replaced by an empty map on clear-all.
     */
    private HashMap<String, Integer> selectionById = new HashMap<String, Integer>();


    /**
     * Starts a LocalityChooserMultiSelectActivity for result.
     *
     * @param fragment           Fragment which will be notified with the result.
     * @param unused             Stored as the "isAdding" extra; only its presence is checked.
     * @param cityId             City ID to filter results.
     * @param selectedLocalities Comma separated IDs of the localities selected before.
     * @param cityName           City name to identify parent city.
     */
    public static void start(Fragment fragment, boolean unused, String cityId, String selectedLocalities, String cityName) {
        Intent intent = new Intent(fragment.getActivity(), LocalityChooserMultiSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAdding", unused);
        bundle.putString("city_id", cityId);
        bundle.putString("selected_localities", selectedLocalities);
        bundle.putString("city_name", cityName);
        intent.putExtras(bundle);
        // The fragment's onActivityResult receives the picks under request code 1240.
        fragment.startActivityForResult(intent, 1240);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locality_chooser_multi_select);
        listView = (ListView) findViewById(R.id.list);
        searchIcon = (ImageView) findViewById(R.id.imgView_search);
        searchField = (EditText) findViewById(R.id.edittext_search);
        loadIndicator = findViewById(R.id.loadIndicator);
        searchInLabel = (TextView) findViewById(R.id.tv_search_in);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        infoText = (TextView) findViewById(R.id.tvInfo);
        goBackText = (TextView) findViewById(R.id.tvInfo_goback);
        clearAllButton = (LinearLayout) findViewById(R.id.clear_all_button);

        Intent passedIntent = getIntent();
        // Extras are read only when the "isAdding" key exists; its boolean value is never looked
        // at.
        if (passedIntent.hasExtra("isAdding")) {
            cityId = passedIntent.getStringExtra("city_id");
            selectedLocalitiesText = passedIntent.getStringExtra("selected_localities");
            cityName = passedIntent.getStringExtra("city_name");
        }

        getSupportActionBar().setTitle(cityName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.drawable.menubar_logo);

        // For a name like "Alpha, Beta" the label ends in "ALPHA", the trimmed part before the
        // first comma.
        if (cityName.contains(",")) {
            cityParts = cityName.split(",");
            searchInLabel.setText(getResources().getString(R.string.search_locality_in) + " " + cityParts[0].trim().toUpperCase());
        } else {
            searchInLabel.setText(getResources().getString(R.string.search_locality_in) + " " + cityName.toUpperCase());
        }
        // Search stays off until onPostExecute gets a non-empty list, so filterLocalities cannot
        // run on arrays that are not there yet.
        searchField.setEnabled(false);
        searchField.setClickable(false);
        searchIcon.setColorFilter(getResources().getColor(R.color.black_3));

        LocalityLoadTask localityLoadTask = new LocalityLoadTask();
        // Arguments are an empty query, the city ID, a constant parameter and the earlier picked
        // IDs.
        localityLoadTask.execute("", cityId, Constants.DEFAULT_PARAM, selectedLocalitiesText);

        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loop selected positions and set them as unchecked
                if (listView != null && adapter != null) {
                    // A fresh int array is all zeros, so every flag is cleared at once; the count
                    // is reset to match.
                    selectedFlags = new int[response.localities.size()];
                    selectedCount = 0;

                    // Unchecks rows 0 to localityNames.length - 1 on whichever adapter is shown at
                    // that moment.
                    for (int j = 0; j < localityNames.length; j++) {
                        listView.setItemChecked(j, false);
                    }
                    selectionById = new HashMap<String, Integer>();
                    adapter.notifyDataSetChanged();
                }

            }
        });


        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // Only the IME search action is consumed; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterLocalities(searchField.getText().toString());
                    handled = true;
                }

                return handled;
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke, so the IME search action just re-runs the
                // current query.
                filterLocalities(searchField.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * Search the localisation keyword.
     *
     * @param locality is string keyed in search text box.
     */
    public void filterLocalities(String locality) {

        // Lowercasing with Locale.US makes the match case-insensitive and independent of the
        // device locale.
        searchQuery = locality.toLowerCase(Locale.US);
        matchedNames.clear();
        matchedIds.clear();

        // Before a successful load localityNames is null, so typing changes nothing.
        if (localityNames != null && localityNames.length > 0) {
            String[] lowerCaseLocalityNames = new String[localityNames.length];
            for (int i = 0; i < localityNames.length; i++) {
                lowerCaseLocalityNames[i] = localityNames[i].toLowerCase(Locale.US);
            }
            for (int i = 0; i < lowerCaseLocalityNames.length; i++) {
                // Plain substring match: query "et" matches "Beta" and "Seta", and an empty query
                // matches every name.
                if (lowerCaseLocalityNames[i].contains(searchQuery)) {
                    matchedNames.add(localityNames[i]);
                    matchedIds.add(localityIds[i]);
                    matchedPositions.add(positions.get(i));
                }
            }

            // convert the sets to arrays
            final String[] matched = matchedNames.toArray(new String[matchedNames.size()]);
            final String[] matchedCities = matchedNames.toArray(new String[matchedIds.size()]);

            // With no match the empty view replaces the list.
            if (matched == null || matched.length == 0) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                goBackText.setVisibility(View.GONE);

            } else {
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                // A new adapter drops all checked rows, so they are restored from selectedFlags
                // below.
                adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.textview_locality_name, matched);
                listView.setAdapter(adapter);

                listView.setTextFilterEnabled(true);
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

                if (!TextUtils.isEmpty(selectedLocalitiesText) && matchedCities.length > 0 && matchedCities != null) {
                    selectedIds = selectedLocalitiesText.split(",");
                    for (int z = 0; z < selectedIds.length; z++) {
                        for (int x = 0; x < matchedCities.length; x++) {
                            if (!TextUtils.isEmpty(matchedCities[x]) && !TextUtils.isEmpty(selectedIds[z]) && matchedCities[x].trim().equalsIgnoreCase(selectedIds[z].trim())) {
                                selectedCount++;
                                listView.setItemChecked(x, true);
                                selectedFlags[x] = 1;
                            }
                        }
                    }
                }
                // For each flagged locality, finds the row with the same trimmed name and checks
                // it. Example: flag 1 at index 4 "Beta" and query "et" giving matched ["Beta"]
                // checks row 0.
                for (int c = 0; c < localityNames.length; c++) {
                    if (selectedFlags[c] == 1) {
                        for (int v = 0; v < matched.length; v++) {
                            if (localityNames[c].trim().equalsIgnoreCase(matched[v].trim())) {
                                listView.setItemChecked(v, true);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }


                // Replaces the listener set in onPostExecute, because filtered row positions no
                // longer equal full-list indexes.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Maps the tapped row back to full-list indexes by trimmed,
                        // case-insensitive name; the loop does not stop at a match, so every
                        // locality with that name is toggled.
                        for (int k = 0; k < localityNames.length; k++) {
                            if (localityNames[k].trim().equalsIgnoreCase(matched[position].trim())) {
                                // Locality name has been selected or deselected on matched locality chooser
                                // check if number of currently selected localities is less than 10 and if item toggled was selected or deselected
                                if (selectedCount < 10) {
                                    // less than 10 localities have been selected
                                    if (selectedFlags[k] == 0) {
                                        // toggled locality was unselected and checked so selected flag will be 1 (SELECTED)
                                        selectedFlags[k] = 1;
                                        selectedCount++;
                                        listView.setItemChecked(position, true);
                                    } else {
                                        // toggled locality was checked and then unchecked so selected flag will be 0 (UNSELECTED)
                                        selectedFlags[k] = 0;
                                        selectedCount--;
                                        listView.setItemChecked(position, false);
                                    }
                                } else {
                                    // 10 localities have been already selected
                                    if (selectedFlags[k] == 0) {
                                        // tried to select more than 10 localities so show the reached limit toast and uncheck the item
                                        Toast.makeText(getApplicationContext(), "Reached maximum limit", Toast.LENGTH_SHORT).show();
                                        // In multiple-choice mode the ListView has already checked
                                        // the row before calling this listener; unchecking it here
                                        // keeps a refused pick unchecked.
                                        listView.setItemChecked(position, false);
                                    } else {
                                        // deselecting locality
                                        selectedFlags[k] = 0;
                                        selectedCount--;
                                        listView.setItemChecked(position, false);
                                    }
                                }

                            }
                        }
                    }
                });
            }
        }

    }


    /**
     * Fetches the city's localities off the main thread, then builds the full list and its
     * selection state on the main thread.
     */
    private class LocalityLoadTask extends BaseAsyncTask<String, String, LocalityAutocompleteResponse> {

        @Override
        protected LocalityAutocompleteResponse doInBackground(String... params) {
            try {
                // On a Retrofit or conversion error the trace is printed and the field keeps its
                // earlier value, null on first load, which onPostExecute then treats as a failure.
                response = AdsApi.getLocalities(params[0], params[1], params[2]);
            } catch (RetrofitError error) {
                error.printStackTrace();
            } catch (ConversionException error) {
                error.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPreExecute() {
            // The indicator stays visible until onPostExecute hides it.
            loadIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(LocalityAutocompleteResponse response) {
            super.onPostExecute(response);
            loadIndicator.setVisibility(View.GONE);
            boolean wasResponseReceived = (response != null);
            // A null response or a null list hides the loader and shows a short message. Search
            // stays disabled.
            boolean isPositiveResponse = wasResponseReceived && (response.localities != null);

            if (!isPositiveResponse) {
                Toast.makeText(getApplicationContext(), "Could not load localities", Toast.LENGTH_SHORT).show();
            }

            if (isPositiveResponse) {

                // An empty list shows the empty view with an underlined go-back link; search stays
                // disabled.
                if (response.localities.size() == 0) {

                    emptyView.setVisibility(View.VISIBLE);
                    infoText.setText(getResources().getString(R.string.no_locality_found_text));
                    goBackText.setPaintFlags(goBackText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    goBackText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goBack();
                        }
                    });

                } else {
                    emptyView.setVisibility(View.GONE);
                    searchField.setEnabled(true);
                    searchField.setClickable(true);
                    searchField.setFocusable(true);
                    // Arrays are sized and filled in response order, so the done action can map
                    // flag i to response.localities.get(i).
                    localityNames = new String[response.localities.size()];
                    localityIds = new String[response.localities.size()];

                    selectedFlags = new int[response.localities.size()];
                    int count = 0;

                    // append to string array first
                    for (int i = 0; i < response.localities.size(); i++) {
                        SimpleLocality locality = response.localities.get(i);
                        localityNames[i] = locality.text.trim();
                        localityIds[i] = locality.id.trim();
                        positions.add(++count);
                        selectedFlags[i] = 0;
                        selectionById.put(locality.id.trim(), 0);
                    }

                    // populate it into list view
                    adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.textview_locality_name, localityNames);
                    listView.setAdapter(adapter);
                    listView.setTextFilterEnabled(true);

                    listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    // check if locality ids is available for selection
                    if (!TextUtils.isEmpty(selectedLocalitiesText)) {
                        // make an array from string
                        selectedIds = selectedLocalitiesText.split(",");

                        // Each earlier ID checks the first row with an equal trimmed ID and is
                        // counted once. Example: "12, 40" against IDs [40, 7, 12] checks rows 2
                        // and 0 and sets selectedCount to 2; IDs not in the list are ignored.
                        for (int j = 0; j < selectedIds.length; j++) {
                            for (int k = 0; k < localityIds.length; k++) {
                                if (localityIds[k].trim().equalsIgnoreCase(selectedIds[j].trim())) {
                                    ++selectedCount;
                                    // show selected items
                                    listView.setItemChecked(k, true);
                                    selectedFlags[k] = 1;
                                    break;
                                }
                            }
                        }
                    }

                    // In the unfiltered list a row's position is its array index, so flags are
                    // indexed directly.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Locality name has been selected or deselected
                            // check if number of currently selected localities is less than 10 and if item toggled was selected or deselected
                            if (selectedCount < 10) {
                                // less than 10 localities have been selected
                                if (selectedFlags[position] == 0) {
                                    // toggled locality was unselected and checked so selected flag will be 1 (SELECTED)
                                    selectedFlags[position] = 1;
                                    selectedCount++;
                                    listView.setItemChecked(position, true);
                                } else {
                                    // toggled locality was checked and then unchecked so selected flag will be 0 (UNSELECTED)
                                    selectedFlags[position] = 0;
                                    selectedCount--;
                                    listView.setItemChecked(position, false);
                                }
                            } else {
                                // 10 localities have been already selected
                                if (selectedFlags[position] == 0) {
                                    // tried to select more than 10 localities so show the reached limit toast and uncheck the item
                                    Toast.makeText(getApplicationContext(), "Reached maximum limit", Toast.LENGTH_SHORT).show();
                                    // The ListView has already checked the row on the tap, so it
                                    // is unchecked again here.
                                    listView.setItemChecked(position, false);
                                } else {
                                    // deselecting locality
                                    selectedFlags[position] = 0;
                                    selectedCount--;
                                    listView.setItemChecked(position, false);
                                }
                            }
                        }

                    });
                }
            }
        }


    }

    /**
     * Hands the list back as the "locality" extra with RESULT_OK, hides the keyboard, then closes
     * the screen.
     */
    private void finishWithLocalities(ArrayList<SimpleLocality> sl) {
        Intent result = new Intent();
        result.putExtra("locality", sl);
        setResult(Activity.RESULT_OK, result);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the focused view's window token, so this is skipped when
        // nothing has focus.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_locality_chooser_multi_select, menu);
        MenuItem searchItem = menu.findItem(R.id.action_done);
        // The done item shows a custom TextView, whose text and click listener are set here.
        TextView view = (TextView) MenuItemCompat.getActionView(searchItem);
        view.setText(R.string.action_done);
        // Taps on the custom action view reach this listener; onOptionsItemSelected repeats the
        // same collection for the menu item itself.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects in load order, not click order. If the load failed, the screen closes
                // without a result.
                if (response == null || response.localities == null) {
                    goBack();
                    return;
                }
                chosenLocalities = new ArrayList<SimpleLocality>();
                if (localityNames != null && localityNames.length > 0) {
                    // Example: flags [0, 1, 0, 1] return response.localities at indexes 1 and 3,
                    // in that order.
                    for (int n = 0; n < localityNames.length; n++) {
                        if (selectedFlags[n] == 1) {
                            chosenLocalities.add(response.localities.get(n));
                        }
                    }
                }
                finishWithLocalities(chosenLocalities);
            }
        });
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home calls goBack but does not return, so execution continues to the done check and then
        // to super.
        if (item.getItemId() == android.R.id.home) {
            goBack();
        }

        if (item.getItemId() == R.id.action_done) {
            if (response == null || response.localities == null) {
                // goBack returns true in both of its branches.
                return goBack();
            }
            // Same collection as the action view's listener: flagged localities in load order.
            chosenLocalities = new ArrayList<SimpleLocality>();
            if (localityNames != null && localityNames.length > 0) {
                for (int j = 0; j < localityNames.length; j++) {
                    if (selectedFlags[j] == 1) {
                        chosenLocalities.add(response.localities.get(j));
                    }
                }
            }
            finishWithLocalities(chosenLocalities);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }

    /**
     * Pops the top fragment back stack entry if there is one; otherwise finishes without setting a
     * result, so the caller gets RESULT_CANCELED.
     */
    private boolean goBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        } else {
            finish();
        }
        return true;
    }
}
