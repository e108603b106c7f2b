/*
 * The account tab, a passive view for MyAccountPresenter. It shows the user header, the profile
 * completion bar and the menu rows, and turns presenter callbacks into view changes and activity
 * launches. Clicks go to the presenter, except the language row, which opens the picker directly
 * with the cached supportedLocales. The lifecycle sets the order: onCreate injects,
 * initializeViews attaches and starts the presenter, onResume refreshes completion and user data,
 * and onStop stops the presenter. The locale list is filled in setListItems and carried through
 * saved instance state. A successful login returns through onActivityResult and restarts the
 * presenter.
 */
package olx.com.delorean.view.my.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.MyAccountContract;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.MyAccountPresenter;
import com.syletia.panamera.util.images.PanameraImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.entity.LanguagePickerBundle;
import olx.com.delorean.domain.entity.general_configuration.Locales;
import olx.com.delorean.domain.entity.profile.Step;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.BuildConfigService;
import olx.com.delorean.utils.AvatarImageUtils;
import olx.com.delorean.utils.MarketUtils;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.languagePicker.LanguagePickerActivity;
import olx.com.delorean.view.my.account.help.HelpActivity;
import olx.com.delorean.view.my.account.monetization.CreditsAndBillingActivity;
import olx.com.delorean.view.my.account.settings.SettingsActivity;
import olx.com.delorean.view.profile.ProfileActivity;
import olx.com.delorean.view.profilecompletion.ProfileCompletionActivity;

public class MyAccountFragment extends BaseFragment implements MyAccountContract.IView {

    /**
     * Request code that marks the login launch, so onActivityResult can tell its result apart.
     */
    private static final int REQ_CODE_ACCOUNT_CENTER_LOGIN = 666;

    @BindView(R.id.credits_billing)
    MyAccountItem creditsItem;
    @BindView(R.id.settings)
    MyAccountItem settingsItem;
    @BindView(R.id.language)
    MyAccountItem languageItem;
    @BindView(R.id.help)
    MyAccountItem helpItem;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.edit_button)
    TextView editButton;
    @BindView(R.id.user_image)
    ImageView userImage;
    @BindView(R.id.iv_verified_tag)
    AppCompatImageView verifiedTag;
    @BindView(R.id.login_button)
    TextView loginButton;
    @BindView(R.id.profile_step_bar)
    ProfileStepBar profileStepBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @Inject
    MyAccountPresenter presenter;


    @Inject
    ILocationExperiment locationExperiment;

    @Inject
    BuildConfigService buildConfigService;
    @Inject
    ABTestService abTestService;

    /**
     * Null until setListItems or a state restore fills it; the language click passes it on as it
     * is.
     */
    private ArrayList<Locales> supportedLocales;

    @OnClick(R.id.credits_billing)
    public void clickMyCredits() {
        presenter.creditsOrdersAndBillingButtonClicked();
    }

    @OnClick(R.id.settings)
    public void clickSettings() {
        presenter.settingsButtonClicked();
    }

    @OnClick(R.id.language)
    public void clickLanguageChangeSetting() {
        // Bypasses the presenter and uses the list cached by setListItems.
        openLanguagePickerActivity(supportedLocales);
    }

    @OnClick(R.id.help)
    public void clickHelp() {
        presenter.helpButtonClicked();
    }

    /**
     * The login button and the profile header share this one handler.
     */
    @OnClick({R.id.login_button, R.id.my_profile_container})
    public void clickMyProfile() {
        presenter.myProfileButtonClicked();
    }

    @OnClick(R.id.profile_step_bar)
    public void clickProfileStepBar() {
        presenter.profileStepBarClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; presenter is null until this runs.
        getNetComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_account;
    }

    @Override
    protected void initializeViews() {
        // The view is attached before start, so the presenter has a target for any callbacks it
        // makes while starting.
        presenter.setView(this);
        presenter.start();
        // Adds only bottom padding; the int cast truncates the dimension to whole pixels.
        nestedScrollView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.recyclerview_padding_bottom));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made in screens opened from here show up on return.
        presenter.fetchProfileCompletionStatus();
        presenter.updateUser();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as a Serializable, which needs the Locales entries to be serializable when the
        // bundle is written.
        outState.putSerializable("supportedLocales", supportedLocales);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // On first creation there is no bundle and the field keeps its value. After a restore it
        // is replaced, even by null.
        if (savedInstanceState != null) {
            // Unchecked cast back to the list type saved under the same key.
            supportedLocales = (ArrayList<Locales>) savedInstanceState.getSerializable("supportedLocales");
        }
    }

    @Override
    public void setLanguageMenuItemText(String languageText, String countryText) {
        // countryText fills the description slot, so MyAccountItem shows it only when it is not
        // null.
        languageItem.setContent(R.drawable.ic_global, languageText, countryText);
    }

    @Override
    public void setListItems() {
        // Every row here gets a non-null description, so its description view becomes visible.
        creditsItem.setContent(R.drawable.ic_my_account_credits,
                getString(R.string.my_account_packages_orders),
                getString(R.string.my_account_invoices_billing_with_my_orders_packages_sub));

        settingsItem.setContent(R.drawable.ic_my_account_settings,
                getString(R.string.my_account_settings),
                getString(R.string.my_account_settings_sub));

        helpItem.setContent(R.drawable.ic_my_account_brand,
                getString(R.string.my_account_help_support),
                getString(R.string.my_account_help_support_sub));

        // The current market's ISO code selects which locales the presenter returns.
        String countryCode = MarketUtils.getCurrentMarket().getIsoCode();
        supportedLocales = presenter.getListOfSupportedLocales(countryCode);

        // The language row is made visible only when the presenter accepts the list; otherwise its
        // visibility is left unchanged.
        if (presenter.shouldShowLanguagePickerOrNot(supportedLocales)) {
            languageItem.setVisibility(View.VISIBLE);
            presenter.setLanguageMenuItemText(R.string.select_language_menu_item);
        }


    }

    @Override
    public void setUnLoggedProfileView() {
        userName.setText(R.string.login_login_button);
        userImage.setImageResource(R.drawable.ic_user_unlogged);
        editButton.setText(R.string.my_account_login_cta);
    }

    @Override
    public void setMyProfileEntryPoint(User loggedUser) {
        userName.setText(loggedUser.getName());
        // Picks the avatar source: the BIG photo URL when the user has a photo, otherwise a
        // placeholder URI built from an avatar resource chosen by user id.
        String avatarPlaceholderUri = loggedUser.hasPhoto()
                ? loggedUser.getFirstImage(PhotoSize.BIG).getUrl()
                : AvatarImageUtils.getPlaceholderUri(AvatarImageUtils.getAvatarResFromId(loggedUser.getId()));
        // The image options are built from the same id-derived avatar resource that the
        // placeholder URI uses.
        PanameraImageLoader.Companion.getLoader().loadPlaceholderWithOptions(avatarPlaceholderUri, userImage, AvatarImageUtils.buildImageOptions(AvatarImageUtils.getAvatarResFromId(loggedUser.getId())));
        editButton.setText(R.string.my_account_view_edit_profile);
    }

    @Override
    public void setItemsVisibility(boolean loggedIn) {
        // The credits row also follows setCreditsItemVisibility, so whichever of the two calls
        // runs last decides it.
        settingsItem.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        creditsItem.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCreditsItemVisibility(boolean visible) {
        creditsItem.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideVerifiedUserTag() {
        verifiedTag.setVisibility(View.GONE);
    }

    @Override
    public void showVerifiedUserTag() {
        verifiedTag.setVisibility(View.VISIBLE);
    }

    @Override
    public void openProfileCompletionFlow(@NonNull Step step) {
        // Only the step's name is passed on to the completion screen.
        startActivity(ProfileCompletionActivity.newIntent(step.getName()));
    }

    @Override
    public void setUpProfileBar(int totalSteps, int completedSteps) {
        // Example: totalSteps 5 and completedSteps 2 give the bar five steps, two of them done.
        profileStepBar.setProgress(totalSteps, completedSteps);
    }

    @Override
    public void setLoginButtonVisibility(boolean visible) {
        loginButton.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openCreditsAndBilling() {
        startActivity(CreditsAndBillingActivity.newIntent());
    }

    @Override
    public void openSettings() {
        startActivity(SettingsActivity.createIntent());
    }

    @Override
    public void openHelp() {
        startActivity(HelpActivity.createIntent());
    }

    @Override
    public void openMyProfile(String id) {
        startActivity(ProfileActivity.createIntent());
    }

    @Override
    public void openLanguagePickerActivity(List<Locales> supportedLocales) {
        LanguagePickerBundle languagePickerBundle = new LanguagePickerBundle(supportedLocales);
        // Uses the application instance as the Context for the intent, not the fragment's
        // activity.
        startActivity(LanguagePickerActivity.newIntent(DeloreanApplication.getInstance(), languagePickerBundle));
    }

    @Override
    public void openLogin() {
        // Launched for a result so onActivityResult can react to a completed login.
        startActivityForResult(LoginActivity.createIntent(), REQ_CODE_ACCOUNT_CENTER_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_ACCOUNT_CENTER_LOGIN:
                // Only RESULT_OK restarts the presenter; any other result, such as a cancelled
                // login, leaves the screen unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.start();
                }
                break;
        }
    }
}
