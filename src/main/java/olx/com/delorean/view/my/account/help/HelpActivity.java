/*
 * Every row click and every edit of the hidden testing-code field is forwarded to the presenter,
 * which decides what happens. The presenter answers through the IView callbacks: setListItems
 * fills the rows, the visibility setters show or hide the privacy rows and the developer row, and
 * the open methods start other screens or external actions. Rows are looked up by id each time
 * instead of being kept in fields. Injection, view wiring and setView all happen before
 * presenter.start in onCreate.
 */
package olx.com.delorean.view.my.account.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.HelpContract;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.HelpPresenter;

import app.di.Container;
import app.di.component.AppComponent;
import app.navigation.intents.NavigationIntents;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.AppUtils;
import olx.com.delorean.utils.FriendInviteHelper;
import olx.com.delorean.view.my.account.ListItem;

/**
 * The account's help screen: help and support, rating, inviting friends, the market's privacy
 * links, the beta programme, the app version and, once unlocked, the developer options. Each row
 * goes to the presenter, which calls back one of the open methods below.
 */
public class HelpActivity extends AppCompatActivity implements HelpContract.IView, Container<AppComponent> {

    /**
     * Package-private so that HelpActivityMembersInjector can assign it; it must be set by the
     * inject call before any listener fires.
     */
    HelpPresenter presenter;

    public static Intent createIntent() {
        return new Intent(DeloreanApplication.getInstance(), HelpActivity.class);
    }

    @Override public AppComponent getComponent() {
        // Uses the application's main DI component, not the feature component that other settings
        // screens use.
        return DeloreanApplication.getInstance().getDiComponent();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the listeners and the start call below, because they all use presenter.
        getComponent().inject(this);
        setContentView(R.layout.activity_help);
        row(R.id.help_support).setOnClickListener(v -> presenter.helpAndSupportButtonClicked());
        row(R.id.rate).setOnClickListener(v -> presenter.rateButtonClicked());
        row(R.id.refer_friends).setOnClickListener(v -> presenter.referFriendsButtonClicked());
        row(R.id.privacy_policy).setOnClickListener(v -> presenter.privacyPolicyButtonClicked());
        row(R.id.terms_cond).setOnClickListener(v -> presenter.termsAndCondButtonClicked());
        row(R.id.cookies_policy).setOnClickListener(v -> presenter.cookiesPolicyButtonClicked());
        row(R.id.beta_tester).setOnClickListener(v -> presenter.betaTesterButtonClicked());
        row(R.id.developer).setOnClickListener(v -> presenter.developerButtonClicked());
        row(R.id.version).setOnClickListener(v -> presenter.versionButtonClicked());
        // Only afterTextChanged does any work; the other two callbacks are required by
        // TextWatcher.
        password().addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // Every edit sends the whole current text, including an empty string after
                // clearing, so the presenter can check it on each keystroke.
                presenter.passwordChanged(s.toString());
            }
        });
        // The view is attached before start, so start can call setListItems and the visibility
        // setters right away.
        presenter.setView(this);
        presenter.start();
    }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The found view is cast to ListItem, so an id that points to another view type fails only
     * where the result is used.
     */
    private ListItem row(int id) {
        return findViewById(id);
    }

    private EditText password() {
        return findViewById(R.id.preference_testing_password);
    }

    @Override public void setListItems() {
        // The first argument is true for every row except the version row; only help and support
        // gets a subtitle.
        row(R.id.help_support).setContent(true, getString(R.string.my_account_help_support), getString(R.string.my_account_help_support_sub));
        row(R.id.rate).setContent(true, getString(R.string.rate), null);
        row(R.id.refer_friends).setContent(true, getString(R.string.on_boarding_my_network_invite_text), null);
        row(R.id.privacy_policy).setContent(true, getString(R.string.help_privacy_policy), null);
        row(R.id.terms_cond).setContent(true, getString(R.string.help_terms), null);
        row(R.id.cookies_policy).setContent(true, getString(R.string.help_cookies_policy), null);
        row(R.id.beta_tester).setContent(true, getString(R.string.help_beta_tester), null);
        row(R.id.developer).setContent(true, getString(R.string.help_developer_options), null);
        // The version row shows the app's version as its second text.
        row(R.id.version).setContent(false, getString(R.string.help_version), DeloreanApplication.getInstance().getAppVersion());
    }

    @Override public void setActionBarTitle() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.help_title);
        }
    }

    @Override public void setPrivacyItemsVisibility(boolean isVisible) {
        // The privacy, terms and cookies rows are always shown or hidden together.
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        row(R.id.privacy_policy).setVisibility(visibility);
        row(R.id.terms_cond).setVisibility(visibility);
        row(R.id.cookies_policy).setVisibility(visibility);
    }

    @Override public void setDeveloperOptionsVisibility(boolean isVisible) {
        row(R.id.developer).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks for the testing code; the presenter reveals the developer options when it matches.
     */
    @Override public void showDeveloperOptions() {
        // The field is focused each time it is shown, so the user can type the code straight away.
        password().setVisibility(View.VISIBLE);
        password().requestFocus();
    }

    @Override public void hidePassword() {
        password().setVisibility(View.GONE);
    }

    @Override public void openDeveloperOptions() {
        startActivity(NavigationIntents.preferencesIntent());
    }

    @Override public void openHelpAndSupport() {
        // Help and support uses a fixed web view intent, while the policy pages go through
        // openWebView with a URL.
        startActivity(NavigationIntents.webViewIntent());
    }

    @Override public void openRate() {
        // Rating opens the app store through AppUtils instead of starting an activity from here.
        AppUtils.openAppStore();
    }

    @Override public void openReferFriends() {
        FriendInviteHelper.inviteFriends(this);
    }

    @Override public void openBetaTester() {
        startActivity(NavigationIntents.viewDataIntent());
    }

    @Override public void openWebView(String url) {
        // The URL chosen by the presenter is wrapped in NavigationIntents' web view intent for
        // that purpose.
        startActivity(NavigationIntents.zendeskWebViewIntent(url));
    }
}
