/*
 * Shows the merge-or-switch account screen and acts as the passive view for MergeAccountPresenter.
 * Button taps and dialog choices go to the presenter, which calls back into the view methods here
 * to fill titles and subtitles, show buttons, show loading and navigate. Views are bound by
 * MergeAccountFragment_ViewBinding, and the presenter is set through the injector from onCreate.
 * initializeViews then hands this view to the presenter and starts it, and onPause stops it. Every
 * exit from the screen goes through the host activity, which must implement MergeAccountCallback
 * for navigationListener to be set in onAttach.
 */
package olx.com.delorean.view.linkaccount.mergeaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norravia.pk.R;

import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.domain.mergeaccount.contract.MergeAccountContract;
import olx.com.delorean.domain.mergeaccount.presenter.MergeAccountPresenter;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.ToastUtils;
import olx.com.delorean.view.base.BaseFragment;

public class MergeAccountFragment extends BaseFragment implements MergeAccountContract.IView {

    TextView title;
    TextView subTitle;
    Button mergeButton;
    Button switchButton;
    TextView changePhoneButton;
    ImageView linkAccountImage;
    LinearLayout postingImage;
    /**
     * Set only in onAttach when the host implements MergeAccountCallback; the navigation methods
     * below call it directly, so it must be set before any of them runs.
     */
    private MergeAccountCallback navigationListener;
    /**
     * Assigned through MergeAccountFragment_MembersInjector.injectPresenter during the inject call
     * in onCreate.
     */
    protected MergeAccountPresenter presenter;

    @Override
    public boolean canDoOnBackPressed() {
        // Tracks the tap first, then lets the host go back; in PhoneVerificationActivity that is
        // the base class back handling.
        presenter.trackBackButtonClicked();
        navigationListener.onBackRequested();
        return false;
    }

    /**
     * Wired to the another-phone button by the view binding; the presenter decides what follows,
     * for example goToEnterPhoneScreen.
     */
    public void changeNumber() {
        presenter.anotherPhoneButtonClicked();
    }

    @Override
    public void finishMergeAccount() {
        // Shows the merging toast before handing off, since the host may finish right away;
        // PhoneVerificationActivity answers with RESULT_OK and finish.
        ToastUtils.showCustomToast(getNavigationActivity(), getString(R.string.account_merging_feedback));
        navigationListener.onMergeAccountFinished();
    }

    @Override
    public String getAccountTypeText(boolean isUserPhoneVerified) {
        // true picks the phone label and false the email label.
        return isUserPhoneVerified ? getString(R.string.account_type_phone) : getString(R.string.account_type_email);
    }

    @Override
    public void goBack() {
        navigationListener.onBackRequested();
    }

    @Override
    public void goToEnterPhoneScreen() {
        // Uses the same back navigation as goBack; the host decides which screen that reveals.
        navigationListener.onBackRequested();
    }

    @Override
    public void goToLoginScreen() {
        startActivity(NavigationIntents.authenticatedPostingIntent());
    }

    @Override
    public void hideLoading() {
        getNavigationActivity().hideLoading();
    }

    @Override
    public void hidePostingImage() {
        postingImage.setVisibility(View.GONE);
    }

    @Override
    protected void initializeViews() {
        // setView comes before start so the presenter already has this view when it begins.
        presenter.setView(this);
        presenter.start();
    }

    public void mergeAccount() {
        presenter.mergeAccountButtonClicked();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MergeAccountCallback) {
            navigationListener = (MergeAccountCallback) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void onPause() {
        // Stops the presenter before the base pause handling runs.
        presenter.stop();
        super.onPause();
    }

    @Override
    public void openMergeAccountDialog() {
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getNavigationActivity());
        builder.setTitle(getString(R.string.account_merging_dialog_merge));
        builder.setPositiveText(getString(R.string.account_merging_dialog_continue));
        builder.setNegativeText(getString(android.R.string.cancel));
        // Only the positive choice continues the merge; cancel is only tracked.
        builder.setPositiveButton((dialog, which) -> presenter.confirmMergeAccountButtonClicked());
        builder.setNegativeButton((dialog, which) -> presenter.trackCancelDialogButtonClicked());
        builder.createAndShow();
    }

    @Override
    public void openSwitchAccountDialog() {
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getNavigationActivity());
        builder.setTitle(getString(R.string.phone_in_use_switch_dialog_title));
        builder.setMessage(getString(R.string.phone_in_use_switch_dialog_desc));
        builder.setPositiveText(getString(R.string.phone_in_use_cta_switch));
        builder.setNegativeText(getString(android.R.string.cancel));
        // As in the merge dialog, only the positive choice acts and cancel is only tracked.
        builder.setPositiveButton((dialog, which) -> presenter.confirmSwitchAccountButtonClicked());
        builder.setNegativeButton((dialog, which) -> presenter.trackCancelDialogButtonClicked());
        builder.createAndShow();
    }

    @Override
    public void setChangePhoneButtonText(String phoneNumber) {
        changePhoneButton.setText(getString(R.string.account_merging_cta_use_another, phoneNumber));
    }

    @Override
    public void setTitle(String accountType, String phoneOrEmail) {
        // Fills the title format with the account type, such as the text from getAccountTypeText,
        // and the phone or email.
        title.setText(getString(R.string.account_merging_merge_title, accountType, phoneOrEmail));
    }

    @Override
    public void setUpActionBar() {
        getSupportActionBar().setTitle("");
    }

    @Override
    public void showError() {
        SnackbarUtils.showStyledSnackbar(getView(), getString(R.string.error_subtitle), 0);
    }

    @Override
    public void showLinkAccountImage(String image) {
        linkAccountImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLinkAccountSubTitle(String phoneOrEmail) {
        // Each of the three subtitle formats gets its value plus a fixed brand literal as the
        // second argument.
        subTitle.setText(getString(R.string.account_merging_link_sub, phoneOrEmail, "Marketly"));
    }

    @Override
    public void showLoading() {
        getNavigationActivity().showLoading();
    }

    @Override
    public void showMergeAccountButton(String accountType) {
        mergeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMergeAccountSubTitle(String accountType) {
        subTitle.setText(getString(R.string.account_merging_posting_sub, accountType, "Marketly"));
    }

    @Override
    public void showPostingSubTitle(String phoneOrEmail) {
        subTitle.setText(getString(R.string.account_merging_switch_sub, phoneOrEmail, "Marketly"));
    }

    @Override
    public void showSwitchAccountsButton(String accountType) {
        switchButton.setVisibility(View.VISIBLE);
    }

    public void switchAccount() {
        presenter.switchAccountButtonClicked();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_merge_account;
    }
}
