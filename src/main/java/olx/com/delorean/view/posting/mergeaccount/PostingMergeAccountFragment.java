/*
 * Shows a posting step that offers to merge, switch or link accounts, acting as the view side of
 * MergeAccountContract. The injected MergeAccountPresenter drives it: initializeViews hands this
 * fragment to the presenter and starts it, the presenter then calls back the show and set methods
 * to fill the title, subtitle, buttons and images, and onPause stops it. Clicks wired by the view
 * binding reach mergeAccount, switchAccount and changeNumber, which forward to the presenter. The
 * confirmation dialogs return the user's choice the same way. Navigation goes out through the host
 * activity, captured in onAttach as a PostingMergeAccountNavigator.
 */
package olx.com.delorean.view.posting.mergeaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;

import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.domain.mergeaccount.contract.MergeAccountContract;
import olx.com.delorean.domain.mergeaccount.presenter.MergeAccountPresenter;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.ToastUtils;
import olx.com.delorean.view.posting.PostingStepFragment;

public class PostingMergeAccountFragment extends PostingStepFragment implements MergeAccountContract.IView {

    /**
     * Set only in onAttach, and only when the host activity implements
     * PostingMergeAccountNavigator; otherwise it stays null. finishMergeAccount, goBack,
     * goToEnterPhoneScreen and canDoOnBackPressed all call it, so they need such a host.
     */
    private PostingMergeAccountNavigator navigator;

    /**
     * Filled through PostingMergeAccountFragmentMembersInjector.injectPresenter when onCreate asks
     * the component to inject this fragment.
     */
    protected MergeAccountPresenter presenter;

    /**
     * These view fields stay package-visible so PostingMergeAccountFragment_ViewBinding can assign
     * them and later reset them to null.
     */
    TextView title;

    TextView subTitle;

    Button mergeButton;

    Button switchButton;

    TextView changePhoneButton;

    ImageView linkAccountImage;

    LinearLayout postingImage;

    @Override
    protected int getLayout() {
        return R.layout.fragment_merge_account;
    }

    @Override
    protected void initializeViews() {
        // The view is registered before start, so any callback the presenter makes while starting
        // reaches this fragment.
        presenter.setView(this);
        presenter.start();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof PostingMergeAccountNavigator) {
            navigator = (PostingMergeAccountNavigator) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills presenter from the component; every later presenter call in this class depends on
        // it.
        getNetComponent().inject(this);
    }

    @Override
    public void onPause() {
        // Stopping the presenter here pairs with the start call in initializeViews.
        presenter.stop();
        super.onPause();
    }

    @Override
    protected void updateDraft() {

    }

    @Override
    protected int getTitleResId() {
        // Returns 0 instead of a string resource id; the visible action bar title is cleared to an
        // empty string in setUpActionBar.
        return 0;
    }

    @Override
    public void openMergeAccountDialog() {
        // Confirmation before merging: the positive button calls confirmMergeAccountButtonClicked.
        // Cancel calls no merge method, only trackCancelDialogButtonClicked.
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getNavigationActivity());
        builder.setTitle(getString(R.string.account_merging_dialog_merge));
        builder.setPositiveText(getString(R.string.account_merging_dialog_continue));
        builder.setNegativeText(getString(android.R.string.cancel));
        builder.setPositiveButton((dialog, which) -> presenter.confirmMergeAccountButtonClicked());
        builder.setNegativeButton((dialog, which) -> presenter.trackCancelDialogButtonClicked());
        builder.createAndShow();
    }

    @Override
    public void openSwitchAccountDialog() {
        // Same dialog pattern as the merge dialog, but the positive button leads to
        // confirmSwitchAccountButtonClicked, and the dialog also shows a description message.
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getNavigationActivity());
        builder.setTitle(getString(R.string.phone_in_use_switch_dialog_title));
        builder.setMessage(getString(R.string.phone_in_use_switch_dialog_desc));
        builder.setPositiveText(getString(R.string.phone_in_use_cta_switch));
        builder.setNegativeText(getString(android.R.string.cancel));
        builder.setPositiveButton((dialog, which) -> presenter.confirmSwitchAccountButtonClicked());
        builder.setNegativeButton((dialog, which) -> presenter.trackCancelDialogButtonClicked());
        builder.createAndShow();
    }

    @Override
    public void showError() {
        SnackbarUtils.showStyledSnackbar(getView(), getString(R.string.error_subtitle), Snackbar.LENGTH_LONG);
    }

    @Override
    public String getAccountTypeText(boolean isEmailUser) {
        if (isEmailUser) {
            return getString(R.string.account_type_phone);
        } else {
            return getString(R.string.account_type_email);
        }
    }

    @Override
    public void showPostingSubTitle(String accountType) {
        // The three subtitle methods differ only in the format resource; each passes accountType
        // as the first argument and the same fixed name string as the second.
        subTitle.setText(getString(R.string.account_merging_switch_sub, accountType, "Tradeloop"));
    }

    @Override
    public void finishMergeAccount() {
        // Shows the feedback toast first, then reports the finished merge to the host through the
        // navigator.
        ToastUtils.showCustomToast(getNavigationActivity(), getString(R.string.account_merging_feedback));
        navigator.onAccountMerged();
    }

    @Override
    public void goBack() {
        navigator.onNavigateBack();
    }

    @Override
    public void hidePostingImage() {
        postingImage.setVisibility(View.GONE);
    }

    @Override
    public void showMergeAccountButton(String accountType) {
        mergeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSwitchAccountsButton(String accountType) {
        switchButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMergeAccountSubTitle(String accountType) {
        subTitle.setText(getString(R.string.account_merging_posting_sub, accountType, "Tradeloop"));
    }

    @Override
    public void goToEnterPhoneScreen() {
        // Reuses back navigation, so choosing to enter a phone returns to the previous step
        // instead of opening a new screen.
        navigator.onNavigateBack();
    }

    @Override
    public void goToLoginScreen() {
        // Starts the authenticated posting flow as a new activity; this fragment is not finished
        // here.
        Intent intent = NavigationIntents.authenticatedPostingIntent();
        startActivity(intent);
    }

    @Override
    public void showLinkAccountSubTitle(String accountType) {
        subTitle.setText(getString(R.string.account_merging_link_sub, accountType, "Tradeloop"));
    }

    @Override
    public void showLinkAccountImage(String accountType) {
        linkAccountImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void setChangePhoneButtonText(String phone) {
        changePhoneButton.setText(getString(R.string.account_merging_cta_use_another, phone));
    }

    @Override
    public void setTitle(String accountType, String date) {
        title.setText(getString(R.string.account_merging_merge_title, accountType, date));
    }

    @Override
    public void setUpActionBar() {
        getSupportActionBar().setTitle("");
    }

    /**
     * Click targets reached through the view binding's debounced listeners; each one only forwards
     * to the matching presenter method.
     */
    public void mergeAccount() {
        presenter.mergeAccountButtonClicked();
    }

    public void switchAccount() {
        presenter.switchAccountButtonClicked();
    }

    public void changeNumber() {
        presenter.anotherPhoneButtonClicked();

    }

    @Override
    public PostingBasePresenter getPresenter() {
        return null;
    }

    @Override
    public boolean canDoOnBackPressed() {
        // The back press is tracked before control passes to the host, then the method returns
        // false.
        presenter.trackBackButtonClicked();
        navigator.onNavigateBack();
        return false;
    }

    @Override
    public void showLoading() {
        // Loading state is shown on the host navigation activity, not inside this fragment's
        // layout.
        getNavigationActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        getNavigationActivity().hideLoading();
    }

}
