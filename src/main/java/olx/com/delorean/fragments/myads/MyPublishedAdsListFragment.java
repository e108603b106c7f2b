/*
 * Shows the seller's published ads one page at a time, with a filter bar, a KYC call-to-action and
 * an optional autos booking widget above the list. Row actions from the adapter arrive through
 * MyAdsListener. Each is tracked by the injected presenter and then opens a confirmation dialog or
 * starts another activity. Activities started for a result report back to onActivityResult, which
 * dispatches on the request code and result code to presenter updates. The presenter drives the
 * view through the contract methods, and most of them do nothing unless the fragment is added and
 * has a view.
 */
package olx.com.delorean.fragments.myads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.KycStatusAd;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;
import com.syletia.panamera.domain.seller.myads.presentation_contract.MyPublishedAdsListContract;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsListBasePresenter;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyPublishedAdsListPresenter;
import com.syletia.panamera.domain.seller.posting.repository.BookingStatusRepository;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity;

import app.navigation.intents.NavigationIntents;
import app.myads.adapter.AbstractMyAdsAdapter;
import app.myads.adapter.PublishedAdsAdapter;
import app.ui.dialog.CustomAlertDialog;
import app.myads.listeners.MyAdsListener;

import app.services.ServiceLocator;

import java.util.HashMap;
import java.util.List;

import olx.com.pelronix.presentation.bookingwidget.AutosBookingWidgetFragment;
import olx.com.delorean.activities.MyAdsFilterActivity;
import olx.com.delorean.activities.MyAdsLearnMoreActivity;
import olx.com.delorean.activities.PackageLandingActivity;
import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.KycDoc;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.auth.kyc.KycVerificationDialog;
import olx.com.delorean.view.kyc.KycCtaView;

public class MyPublishedAdsListFragment extends MyAdsListBaseFragment implements
        MyPublishedAdsListContract.IViewMyPublishedAdsListContract, MyAdsListener,
        KycVerificationDialog.KycResultListener, KycCtaView.OnKycCtaAction,
        AutosBookingWidgetFragment.BookingWidgetActionListener {

    /**
     * Used only in onActivityResult, to parse the user JSON returned with result code 100.
     */
    protected Gson gson;
    protected LinearLayout filterContainer;
    /**
     * Shows the view-all counter, the chosen filter's value, or a description passed in after a
     * delete.
     */
    protected TextView filterText;
    /**
     * Shown, hidden and filled by the presenter through showKycCta, hideKycCta and updateKycData.
     * Its actions come back to this fragment.
     */
    protected KycCtaView kycCtaView;
    /**
     * Package-private so the injector in this package can assign it. Set in onCreate and used by
     * most callbacks below.
     */
    MyPublishedAdsListPresenter presenter;
    protected LinearLayout containerBookingWidget;
    /**
     * Kept so the widget can later be removed and its action listener cleared. It is null while no
     * widget is attached.
     */
    private AutosBookingWidgetFragment bookingWidgetFragment;

    @Override protected int getLayout() {
        return R.layout.fragment_my_ads_list;
    }

    /**
     * Scrolling never loads more pages here; new pages come only through myAdsFooterClicked.
     */
    @Override protected boolean isInfiniteScrollingEnabled() {
        return false;
    }

    /**
     * buildStringWithCounter joins the view-all label with total, so a total of 12 shows that
     * label with 12 as its counter.
     */
    @Override public void updateAdsTotal(final int total) {
        if (isAdded() && getView() != null) {
            filterText.setText(TextUtils.buildStringWithCounter(getString(R.string.my_ads_filters_view_all),
                    total));
        }
    }

    @Override public void updateFilterAfterDelete(String filterDescription) {
        if (isAdded() && getView() != null) {
            filterText.setText(filterDescription);
        }
    }

    /**
     * The list jumps back to the top only when the adapter already holds rows. The new ads then
     * reach the adapter along with both totals and the presenter's current page number.
     */
    @Override public void updateListWithFilterInformation(final List<MyAd> myAdList,
            final long totalItems, final int selectedAdsTotalItems) {
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                if (adsList != null) {
                    adsList.scrollToPosition(0);
                }
            }
            long pageNumber = presenter.getPageNumber();
            adapter.updateAds(myAdList, totalItems, selectedAdsTotalItems, pageNumber);
        }
    }

    @Override protected AbstractMyAdsAdapter createAdapter() {
        return new PublishedAdsAdapter(this);
    }

    @Override protected MyAdsListBasePresenter getPresenter() {
        return presenter;
    }

    @Override public String getPricePosting() {
        return "price";
    }

    /**
     * The selected filter key is sent only when one is set. The filter screen's choice comes back
     * under request code 11043, which onActivityResult handles.
     */
    private void openFilters() {
        Intent intent = new Intent(getContext(), MyAdsFilterActivity.class);
        intent.putExtra("my_ads_possible_filters", presenter.getPossibleFilters());
        intent.putExtra("my_ads_unfiltered_qty", presenter.getAdsUnfilteredTotal());
        String selectedAdsFilter = presenter.getSelectedFilter();

        if (!TextUtils.isEmpty(selectedAdsFilter)) {
            intent.putExtra("my_ads_selected_filter_key", selectedAdsFilter);
        }

        startActivityForResult(intent, 11043);
    }

    /**
     * The filter bar hidden here comes back only through showFilters. Tracking runs before
     * onPageNumberClicked asks the base class to load the page.
     */
    @Override public void myAdsFooterClicked(long pageNumber) {
        showLoading();
        hideFilters();
        presenter.trackPaging(pageNumber);
        onPageNumberClicked(pageNumber);
    }

    /**
     * Listeners are attached before super.initializeViews. The booking-widget check runs after the
     * base setup, and the presenter may answer it with addAutosBookingWidget.
     */
    @Override protected void initializeViews() {
        kycCtaView.setOnKycCtaAction(this);

        filterContainer.setOnClickListener(v -> openFilters());
        super.initializeViews();
        presenter.checkForAutosBookingWidget();
    }

    /**
     * Only the positive button has an action: it tracks the confirmation, then asks the presenter
     * to deactivate the ad. No negative action is set.
     */
    private void askToDeactivateAd(final MyAd adItem) {
        CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(getContext());
        alertBuilder.setTitle(getString(R.string.item_details_deactivate_ad_popup_title));
        alertBuilder.setMessage(getString(R.string.item_details_deactivate_ad_popup_message));
        alertBuilder.setPositiveText(getString(R.string.item_details_btn_deactivate));
        alertBuilder.setNegativeText(getString(android.R.string.cancel));
        alertBuilder.setPositiveButton((dialog, id) -> {
            presenter.trackConfirmDeactivateAd(adItem);
            presenter.deactivateAd(adItem);
        });
        alertBuilder.createAndShow();
    }

    /**
     * Yes opens the mark-as-sold screen for the complete ad with request code 11048, whose result
     * can lead on to the delete dialog. No records the mark_as_sold delete flow type and goes
     * straight to askToDeleteAd.
     */
    private void askIfSold(final MyAd adItem) {
        CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(getContext());
        alertBuilder.setMessage(getString(R.string.item_details_mark_as_sold_message));
        alertBuilder.setPositiveText(getString(R.string.item_details_mark_as_sold_yes));
        alertBuilder.setNegativeText(getString(R.string.item_details_mark_as_sold_no));
        alertBuilder.setPositiveButton((dialog, id) -> {
            Intent intent = NavigationIntents.markAsSoldFromItemIntent(presenter.getCompleteAd(adItem.getId()), "ads_page");
            startActivityForResult(intent, 11048);
        });
        alertBuilder.setNegativeButton((dialog, id) -> {
            presenter.setDeleteFlowType("mark_as_sold");
            askToDeleteAd(adItem);
        });
        alertBuilder.createAndShow();
    }

    /**
     * Confirming shows a progress dialog before the delete request, and finishDelete dismisses it
     * once the presenter reports the outcome.
     */
    private void askToDeleteAd(final MyAd adItem) {
        CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(getContext());
        alertBuilder.setTitle(getString(R.string.item_details_delete_ad_title));
        alertBuilder.setMessage(getString(R.string.item_details_delete_ad_message));
        alertBuilder.setPositiveText(getString(R.string.item_details_delete_ok));
        alertBuilder.setNegativeText(getString(android.R.string.cancel));
        alertBuilder.setPositiveButton((dialog, id) -> {
            DialogHelper.showProgressDialog(getActivity(), null,
                    DeloreanApplication.getInstance().getResources().getString(R.string.removing_ad));
            presenter.trackConfirmDeleteAd(adItem);
            presenter.deleteAd(adItem);
        });
        alertBuilder.createAndShow();
    }

    /**
     * The edit screen receives the ad the presenter returns for this id, not the row object
     * itself.
     */
    @Override public void editAd(MyAd adItem) {
        presenter.onEditAd(adItem);
        startActivity(NavigationIntents.postingEditIntent(presenter.getAdForEdit(adItem.getId())));
    }

    @Override public void deactivate(MyAd adItem) {
        presenter.trackDeactivateAd(adItem);
        askToDeactivateAd(adItem);
    }

    @Override public void errorDeactivateAdDialog() {
        CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(getContext());
        alertBuilder.setIcon(R.drawable.pic_error);
        alertBuilder.setTitle(getString(R.string.item_details_deactivate_ad_error_popup_title));
        alertBuilder.setMessage(getString(R.string.item_details_deactivate_ad_error_popup_message));
        alertBuilder.setTitleGravity(Gravity.CENTER);
        alertBuilder.setMessageGravity(Gravity.CENTER);
        alertBuilder.setPositiveText(getString(R.string.item_details_deactivate_ad_error_button));
        alertBuilder.createAndShow();
    }

    /**
     * When the presenter says the ad should be marked as sold on delete, the user sees the sold
     * question first and then the delete dialog. Otherwise the delete dialog opens directly. case
     * 11046 of onActivityResult also enters here.
     */
    @Override public void deleteAd(final MyAd adItem) {
        presenter.trackDeleteAd(adItem);

        if (presenter.shouldMarkAsSoldOnDelete(adItem)) {
            presenter.setMarkAsSoldFlowType("deletion");
            askIfSold(adItem);
        } else {
            askToDeleteAd(adItem);
        }
    }

    @Override public void republish(MyAd adItem) {
        presenter.trackRepublish(adItem);
        startActivity(NavigationIntents.republishIntent(presenter.getAdForEdit(adItem.getId())));
    }

    /**
     * Uses request code 11049 rather than the 11048 used by askIfSold. Its result only badges the
     * ad as sold and does not offer deletion.
     */
    @Override public void markAsSold(MyAd adItem) {
        presenter.trackMarkAsSold(adItem);
        Intent intent = NavigationIntents.markAsSoldFromItemIntent(presenter.getCompleteAd(adItem.getId()), "ads_page");
        startActivityForResult(intent, 11049);
    }

    @Override public void hideFilters() {
        if (isAdded() && getView() != null) {
            filterContainer.setVisibility(View.GONE);
        }
    }

    @Override public void showFilters() {
        if (isAdded() && getView() != null) {
            filterContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override public void solveLimit(MyAd adItem) {
        presenter.solveLimit(adItem);
    }

    @Override public void showLimitError() {
        Toast.makeText(getContext(), R.string.error_title, Toast.LENGTH_LONG).show();
    }

    @Override public void featureAd(MyAd adItem) {
        presenter.onFeatureAd(adItem);

        Intent intent = PackageListingActivity.createConsumptionIntent(this.presenter.getCompleteAd(adItem.getId()), null, FeatureOrigin.MY_ADS, MonetizationFeatureCodes.UPGRADE);
        startActivityForResult(intent, 13000);
    }

    @Override
    public void openLimitsConsumption(final AdItem adItem) {

        Intent intent = PackageListingActivity.createConsumptionIntent(adItem, null, FeatureOrigin.MY_ADS, MonetizationFeatureCodes.LIMIT);
        startActivity(intent);
    }

    @Override
    public void openLimitsSuccess(final AdItem adItem) {
        Boolean isUpgradeActive = false;
        Intent intent = PackageListingActivity.createSuccessIntent(adItem, null, isUpgradeActive, FeatureOrigin.MY_ADS, MonetizationFeatureCodes.LIMIT, isUpgradeActive, null);
        startActivity(intent);
    }

    @Override
    public void openLimitsValueProposition(final AdItem adItem) {

        Intent intent = PackageListingActivity.createPropositionIntent(adItem, FeatureOrigin.MY_ADS, Boolean.valueOf(false), MonetizationFeatureCodes.LIMIT);
        startActivity(intent);
    }

    /**
     * The learn-more screen returns the same ad in currentAd with a delete or edit flag, which
     * case 11046 of onActivityResult turns back into deleteAd or editAd.
     */
    @Override
    public void solveModeration(MyAd adItem) {
        presenter.trackLearnMoreClick(adItem);

        Intent intent = new Intent(getContext(), MyAdsLearnMoreActivity.class);
        intent.putExtra("currentAd", adItem);
        intent.putExtra("my_ads_posting_guidelines_link", presenter.getPostingGuidelinesLink());
        startActivityForResult(intent, 11046);
    }

    @Override public void showEmptyView() {
        if (emptyView != null) {
            emptyView.setPublished("");
            emptyView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Reads adItem.getStatus().getStatus(), so adItem must carry a status.
     */
    @Override
    public void sellInstantNudgeShown(String pageFrom,
                                      MyAd adItem) {
        presenter.trackSellInstantNudgeShown(pageFrom, adItem.getId(),
                adItem.getStatus().getStatus(), adItem.getPredictionRangeText());
    }


    @Override
    public void rcNudgeShown(String pageFrom,
                             MyAd adItem, String nudgeSource) {
        presenter.trackRCNudgeShown( pageFrom,adItem.getId(),adItem.getStatus().getStatus(),nudgeSource);

    }

    @Override
    public void openRCUpload(String pageFrom,
                             MyAd adItem) {
        presenter.trackRCNudgeCTAClick( pageFrom,adItem.getId(),adItem.getStatus().getStatus());
        Intent intent = NavigationIntents.documentUploadIntent(presenter.getAdForRCUpload(adItem.getId()));
        startActivity(intent);
    }


    /**
     * 11063 goes both into the deeplink intent and in as the request code. Its result is handled
     * in case 11063 of the switch or in the last branch of onActivityResult.
     */
    @Override
    public void openSellInstantlyFlow(String pageFrom,
                                      MyAd adItem) {
        // adItem needs a status and a first location. The params pass its coordinates and id to
        // the price_prediction screen.
        presenter.trackSellInstantNudgeCTAClick(pageFrom, adItem.getId(),
                adItem.getStatus().getStatus(), adItem.getPredictionRangeText());
        HashMap<String,String> params = new HashMap<>();
        params.put("screen_type","price_prediction");
        params.put("lat", String.valueOf(adItem.getFirstLocation().getLatitude()));
        params.put("lon", String.valueOf(adItem.getFirstLocation().getLongitude()));
        params.put("ad_id",adItem.getId());
        startActivityForResult(NavigationIntents.pelroNixDeeplinkIntent(params,
                "my_ads_nudge",11063),11063);
    }
    @Override
    public void closeSellInstantNudgeClicked(String pageFrom,
                                             MyAd adItem) {
        presenter.removeSellInstantNudge(adItem.getId());
        presenter.trackSellInstantNudgeCrossClick(pageFrom, adItem.getId(),
                adItem.getStatus().getStatus(), adItem.getPredictionRangeText());
    }
    /**
     * Only acts while the fragment is added, the activity is not finishing and a view exists.
     * replace swaps out whatever the container held, so bookingWidgetFragment always points at the
     * newest widget.
     */
    @Override
    public void addAutosBookingWidget() {
        if (isAdded() && (getActivity() != null) && !getActivity().isFinishing() &&
                (getView() != null)) {
            bookingWidgetFragment = AutosBookingWidgetFragment.Companion.newInstance();
            bookingWidgetFragment.setActionListener(this);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.container_booking_widget, bookingWidgetFragment);
            transaction.commit();
        }
    }
    @Override
    public void removeAutosBookingWidget() {
        hideBookingWidget();
    }
    /**
     * Shows the filter-specific empty message rather than the published one used by showEmptyView.
     */
    @Override
    public void showEmptyViewForFilters() {
        if (isAdded() && getView() != null) {
            emptyView.showMyAdsFilterEmpty();
            emptyView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Dismisses the progress dialog from askToDeleteAd whether or not the delete worked. Only a
     * failure adds the error snackbar.
     */
    @Override
    public void finishDelete(boolean isDeleteFailed) {
        DialogHelper.dismissProgressDialog(getActivity());
        if (isDeleteFailed) {
            showFailureSnackbar();
        }
    }

    private void showFailureSnackbar() {
        SnackbarUtils.showSnackbarForResource(getView(), R.string.error_title, Snackbar.LENGTH_SHORT);
    }

    /**
     * Each of the three KYC view methods does nothing while the fragment is detached or has no
     * view.
     */
    @Override public void showKycCta() {
        if (isAdded() && getView() != null) {
            kycCtaView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void hideKycCta() {
        if (isAdded() && getView() != null) {
            kycCtaView.setVisibility(View.GONE);
        }
    }

    @Override public void updateKycData(KycStatusAd data) {
        if (isAdded() && getView() != null) {
            kycCtaView.setData(data);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    /**
     * Also runs after any activity started from here returns, since onActivityResult is delivered
     * before onResume, so a reload flag set there is acted on in the same return.
     */
    @Override public void onResume() {
        super.onResume();
        presenter.reloadListIfNeeded();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override public void showPackageLandingPage() {
        startActivity(PackageLandingActivity.Companion.newIntent(FeatureOrigin.MY_ADS));
    }

    @Override public void viewPackages() {
        presenter.onViewPackagesClick();
    }

    /**
     * RESULT_OK dispatches on the request code. Otherwise result code 100 reports KYC data and 102
     * shows an error snackbar, both for any request code. A 11063 return with any other result
     * code falls to the last branch, the only one that does not need a view.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && getView() != null) {
            switch (requestCode) {
                case 9999:
                    // The ad page may have changed the ad otherwise (deactivated it): the list is asked again on resume.
                    presenter.setShouldReload(true);
                    // The ad id arrives as the intent's action. Both flags may be set, which gives
                    // a deleted update followed by a sold update.
                    String adId = data.getAction();

                    if (data.getBooleanExtra("deleted", false)) {
                        presenter.updateDeletedAd(adId);
                    }

                    if (data.getBooleanExtra("mark_as_sold", false)) {
                        presenter.updateSoldAd(adId, getString(R.string.badge_sold));
                    }
                    break;

                // Back from solveModeration. Re-entering deleteAd or editAd with the returned ad
                // keeps their usual tracking and dialogs.
                case 11046:
                    if (data.getExtras() != null) {
                        if (data.hasExtra("my_ads_delete_moderated")) {
                            MyAd ad = (MyAd) data.getSerializableExtra("currentAd");
                            deleteAd(ad);
                        } else if (data.hasExtra("my_ads_edit_moderated")) {
                            MyAd ad = (MyAd) data.getSerializableExtra("currentAd");
                            editAd(ad);
                        }
                    }
                    break;

                // The presenter receives the filter key, while the bar shows the matching value
                // string sent back by the filter screen.
                case 11043:
                    if (data.getExtras() != null &&
                            data.hasExtra("my_ads_selected_filter_key")) {
                        presenter.onFilterSelected(
                                data.getStringExtra("my_ads_selected_filter_key"));
                        filterText.setText(data.getStringExtra("my_ads_selected_filter_value"));
                    }
                    break;

                // Back from the yes branch of askIfSold. The ad is badged sold, converted from
                // AdItem to MyAd, and then offered for deletion.
                case 11048:
                    boolean itemMarkedAsSold = data.getBooleanExtra("mark_as_sold", false);
                    if (itemMarkedAsSold) {
                        AdItem markAsSoldAd = (AdItem) data.getSerializableExtra("currentAd");
                        presenter.updateSoldAd(markAsSoldAd.getId(), getString(R.string.badge_sold));
                        askToDeleteAd(MyAd.Companion.fromAdItem(markAsSoldAd));
                    }
                    break;

                // Back from markAsSold. It only badges the ad, whose id comes as the intent's
                // action.
                case 11049:
                    if (data.getBooleanExtra("mark_as_sold", false)) {
                        String actionString = data.getAction();
                        presenter.updateSoldAd(actionString, getString(R.string.badge_sold));
                    }
                    break;

                case 11063:
                    // Back from the sell-instantly flow: drop the nudge once the booking is confirmed
                    BookingStatusRepository bookingRepository = (BookingStatusRepository) ServiceLocator.INSTANCE.getBookingStatusRepository().getValue();
                    if (bookingRepository.isBookingConfirmed()) {
                        presenter.removeSellInstantNudge(bookingRepository.getBookingAdId());
                    }
                    break;
            }
        } else if (resultCode == 100 && data != null &&
                getView() != null) {
            // userData is JSON that the injected Gson parses into a User. The presenter then
            // applies that user's KYC status.
            String userData = data.getStringExtra("userData");
            User user = gson.fromJson(userData, User.class);
            presenter.onKycFlowComplete(user.getKycStatusAd());
        } else if (resultCode == 102 && getView() != null) {
            SnackbarUtils.showSnackbarForResource(getView(), R.string.error_title, Snackbar.LENGTH_LONG);
        } else if (requestCode == 11063) {
            // Back from the sell-instantly flow: drop the nudge once the booking is confirmed
            String adId2 = ((BookingStatusRepository)ServiceLocator.INSTANCE.getBookingStatusRepository().getValue()).getBookingAdId();
            if(((BookingStatusRepository)ServiceLocator.INSTANCE.getBookingStatusRepository().getValue()).isBookingConfirmed()){
                presenter.removeSellInstantNudge(adId2);
            }
        }
    }

    /**
     * The presenter stops listening before super. The widget fragment drops its action listener
     * before its reference is dropped.
     */
    @Override public void onDestroy() {
        presenter.stopListeningForNewPosts();
        if (bookingWidgetFragment != null) {
            bookingWidgetFragment.clearActionListener();
            bookingWidgetFragment = null;
        }
        super.onDestroy();
    }

    @Override public void onKycSkipped() {
    }

    /**
     * Starts the upload from the hosting activity with request code 99. It passes the presenter's
     * KYC ad item and the same source, step and progress values that showKycPopup uses.
     */
    @Override public void onKycContinued(String buttonType, int progressStep) {
        int REQUEST_CODE_VERIFY_KYC = 99;
        KycUploadActivity.start(getActivity(), REQUEST_CODE_VERIFY_KYC,
                presenter.getKycAdItem(), "myads", "kyc_verify", 0);
    }
    /**
     * Needs an attached activity for its support fragment manager. The dialog is tagged with its
     * class name and reports back to this fragment through onKycSkipped and onKycContinued.
     */
    @Override
    public void showKycPopup(List<KycDoc> kycDocs, AdItem adItem) {
        KycVerificationDialog.newInstance(kycDocs, this, adItem, "myads",
                "kyc_verify", 0)
                .show(getActivity().getSupportFragmentManager(),
                        KycVerificationDialog.class.getName());
    }


    @Override public void onVerifyNowClicked() {
        presenter.onVerifyNowClicked("myads");
    }

    @Override public void onShowStartCta() {
        presenter.onShowKycStartCta("myads");
    }

    @Override public void onShowFailedCta() {
        presenter.onShowKycFailedCta("myads");
    }

    /**
     * Only shows the container; the child widget itself is attached by addAutosBookingWidget.
     */
    @Override
    public void showBookingWidget() {
        if (isAdded()) {
            if (containerBookingWidget != null) {
                containerBookingWidget.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the container, removes the child widget and forgets it. While the fragment is
     * detached, the activity is finishing or there is no view, nothing changes, and the reference
     * stays until onDestroy clears it.
     */
    @Override
    public void hideBookingWidget() {
        if (isAdded() && (getActivity() != null) && !getActivity().isFinishing() &&
                (getView() != null)) {

            if (containerBookingWidget != null) containerBookingWidget.setVisibility(View.GONE);
            if (bookingWidgetFragment != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(bookingWidgetFragment);
                transaction.commit();
                // Its action listener is dropped after the removal transaction, as in onDestroy.
                bookingWidgetFragment.clearActionListener();
            }
            bookingWidgetFragment = null;
        }
    }
}
