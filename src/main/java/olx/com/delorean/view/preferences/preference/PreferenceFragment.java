/*
 * Builds a fixed list of nine preference entries in a recycler view and hands the id of each
 * tapped entry to the hosting activity. initializeViews injects dependencies first, then
 * setupTestingList wires the list, creates the adapter with this fragment as click listener and
 * fills it. Injection has to come first because the environment entry's subtitle reads settings.
 * The host must implement QueryListener, which is captured in onAttach, and a separate button
 * opens the real estate project listing.
 */
package olx.com.delorean.view.preferences.preference;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import java.util.ArrayList;

import app.navigation.intents.NavigationIntents;
import adapters.details.PreferenceAdapter;
import app.myads.listeners.QueryListener;
import olx.com.delorean.domain.model.ListItem;

import olx.com.delorean.domain.entity.IListItem;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingPageSourcesEnum;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.utils.MarketUtils;
import olx.com.delorean.view.RecyclerViewDelorean;
import olx.com.delorean.view.RecyclerViewWithEmptyView;
import olx.com.delorean.view.base.BaseFragment;

public class PreferenceFragment extends BaseFragment implements PreferenceAdapter.PreferenceClickListener {

    RecyclerViewDelorean rvdTesting;
    View preferenceTesting;
    AppCompatButton btnRealEstate;

    ABTestService abTestService;
    ApplicationSettings settings;
    DevUserRepository devUserRepository;
    FeatureToggleService featureToggleService;
    private PreferenceAdapter adapter;
    private RecyclerViewWithEmptyView recyclerView;
    /**
     * Set to the host activity in onAttach; onPreferenceSelected forwards item ids to it.
     */
    private QueryListener actionHandler;

    private void setupAdapter() {
        adapter = new PreferenceAdapter();
        // Registers this fragment so that taps arrive in onPreferenceSelected.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each entry's id is the string the host receives on a tap, so renaming an id changes what the
     * host is asked to handle. Subtitles are computed once, at the moment the list is built here.
     */
    private void loadPreferenceItems() {
        ArrayList listItems = new ArrayList<>();

            ListItem.Builder builder1 = new ListItem.Builder();
            builder1.setItemIcon(R.drawable.ic_hidden_preference);
            builder1.setId("environment");
            builder1.setTitle(getString(R.string.preference_environment));
            builder1.setSubtitle(getEnvironmentName());
            listItems.add(builder1.build());


            // The subtitle is the current market's site code.
            ListItem.Builder builder2 = new ListItem.Builder();
            builder2.setItemIcon(R.drawable.ic_hidden_preference);
            builder2.setId("country");
            builder2.setTitle(getString(R.string.preference_country));
            builder2.setSubtitle(getCountryName());
            listItems.add(builder2.build());


            ListItem.Builder builder3 = new ListItem.Builder();
            builder3.setItemIcon(R.drawable.ic_hidden_preference);
            builder3.setId("debug");
            builder3.setTitle(getString(R.string.preference_debug));
            listItems.add(builder3.build());

            ListItem.Builder builder4 = new ListItem.Builder();
            builder4.setItemIcon(R.drawable.ic_hidden_preference);
            builder4.setId("android");
            builder4.setTitle(getString(R.string.preference_android));
            // The subtitle is the package name reported by the navigation activity.
            builder4.setSubtitle(getNavigationActivity().getPackageName());
            listItems.add(builder4.build());

            ListItem.Builder builder5 = new ListItem.Builder();
            builder5.setItemIcon(R.drawable.ic_hidden_preference);
            builder5.setId("relevance");
            builder5.setTitle(getString(R.string.preference_relevance));
            listItems.add(builder5.build());

            ListItem.Builder builder6 = new ListItem.Builder();
            builder6.setItemIcon(R.drawable.ic_hidden_preference);
            builder6.setId("custom_headers");
            builder6.setTitle(getString(R.string.preference_custom_headers));
            listItems.add(builder6.build());

            ListItem.Builder builder7 = new ListItem.Builder();
            builder7.setItemIcon(R.drawable.ic_hidden_preference);
            builder7.setId("auto_posting");
            builder7.setTitle(getString(R.string.preference_autos_posting));
            listItems.add(builder7.build());

            ListItem.Builder builder8 = new ListItem.Builder();
            builder8.setItemIcon(R.drawable.ic_hidden_preference);
            builder8.setId("rc_upload");
            builder8.setTitle(getString(R.string.label_rc_upload_title));
            listItems.add(builder8.build());

            ListItem.Builder builder9 = new ListItem.Builder();
            builder9.setItemIcon(R.drawable.ic_hidden_preference);
            builder9.setId("self_inspection");
            builder9.setTitle("Self Inspection");
            listItems.add(builder9.build());

        // setItems receives the nine entries in the order they were built above.
        adapter.setItems(listItems);
    }

    /**
     * Reads the market from MarketUtils on each call rather than from injected state.
     */
    public String getCountryName() {
        return MarketUtils.getCurrentMarket().getSiteCode();
    }

    public String getEnvironmentName() {
        // Maps the stored environment to a label: the production string when isOnProduction() is
        // true, and the staging string in every other case.
        if (settings.isOnProduction()) {
            return getString(R.string.preference_environment_production);
        } else {
            return getString(R.string.preference_environment_staging);
        }
    }

    /**
     * The order matters: the recycler view must be fetched before a layout manager is set, and
     * setupAdapter must run before loadPreferenceItems because that method writes into the
     * adapter.
     */
    protected void setupTestingList() {
        recyclerView = rvdTesting.getList();
        recyclerView.setEmptyViewNeedToShow(false);
        setLayoutManager(recyclerView);
        setupAdapter();
        loadPreferenceItems();
    }

    @Override public void onPreferenceSelected(IListItem listItem) {
        // Only the id is passed on; the host decides what each entry opens.
        actionHandler.onQuery(listItem.getId());
    }

    @Override protected void initializeViews() {
        // Injection runs before setupTestingList because building the list reads settings.
        getApplicationComponent().inject(this);
        setupTestingList();
    }

    protected int getTitleResId() {
        return R.string.nav_preferences;
    }

    @Override protected int getLayout() {
        return R.layout.fragment_preference;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity has been created, since the toolbar is reached through
        // getNavigationActivity.
        getNavigationActivity().getToolbar().setTitle(getTitleResId());
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement QueryListener.
        actionHandler = (QueryListener) context;
    }

    public void onViewClicked() {
        // Launches the real estate project listing and passes the name of the DEEPLINK enum
        // constant as its source.
        startActivity(NavigationIntents.realEstateSourceListingIntent(RealEstateProjectListingPageSourcesEnum.DEEPLINK.name()));
    }

    /**
     * Protected so that a subclass can supply a different layout; the default is a vertical
     * LinearLayoutManager built on the navigation activity.
     */
    protected void setLayoutManager(RecyclerViewWithEmptyView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getNavigationActivity()));
    }
}
