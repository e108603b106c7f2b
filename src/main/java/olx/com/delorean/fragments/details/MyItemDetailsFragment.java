/*
 * Extends ItemDetailsFragment for the owner of an ad, and leaves the call, chat, phone-number,
 * contact and dynamic-form callbacks empty. updateButtons rebuilds the action buttons from the
 * ad's status, and addAction lays them out two to a row. Deactivate and delete each ask for
 * confirmation in a dialog and run their use case only from the positive button. Success ends the
 * screen through onItemDetailsFinish with a reason string, and failure shows the toast from
 * notifyError. Mark as sold starts an activity for a result tagged with REQUEST_MARK_AS_SOLD.
 */
package olx.com.delorean.fragments.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.norravia.pk.R;
import com.syletia.panamera.data.users.common.repository_impl.UserSessionDeviceStorage;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;

import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.interactor.DeactivateAdUseCase;
import olx.com.delorean.domain.interactor.DeleteAdUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.ActivateAdWithFreeLimitUseCase;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.view.ad.details.monetization.AdFeaturedCardView;
import olx.com.delorean.view.ad.details.monetization.LimitCardView;
import olx.com.delorean.view.kyc.KycCtaView;

/**
 * The details of an ad of the logged user: besides the ad, the actions on it (edit, mark as sold,
 * deactivate or republish, delete).
 */
public class MyItemDetailsFragment extends ItemDetailsFragment {

    /**
     * Request code passed to startActivityForResult, so the mark-as-sold result can be told apart
     * from other results.
     */
    private static final int REQUEST_MARK_AS_SOLD = 9999;

    FrameLayout monetizationCardContainer;
    KycCtaView kycCtaView;
    View kycDivider;
    ImageView ctaDivider;
    LinearLayout ctaContainer;

    ActivateAdWithFreeLimitUseCase activateAdWithFreeLimitUseCase;
    DeactivateAdUseCase deactivateAdUseCase;
    TrackingContextRepository mTrackingContextRepository;
    UserSessionDeviceStorage userSessionDeviceStorage;
    MyAdsRepository myAdsRepository;

    /**
     * The flag is stored in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static MyItemDetailsFragment newInstance(boolean isNewAd) {
        MyItemDetailsFragment fragment = new MyItemDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_new_ad", isNewAd);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the injected fields are not yet set while the
        // superclass's onCreate runs.
        getNetComponent().inject(this);
    }

    @Override
    protected void updateButtons() {
        // Clearing first lets repeated calls rebuild the buttons instead of adding more. An active
        // ad gets Edit, Mark as sold, Deactivate and Delete, which makes two full rows. Any other
        // status gets Edit, Publish and Delete: one row of two, then Delete alone.
        ctaContainer.removeAllViews();
        addAction(R.string.nav_edit, v -> startActivity(NavigationIntents.postingEditIntent(ad)));
        if (ad.statusIs("active")) {
            addAction(R.string.mark_as_sold_title, v -> startActivityForResult(
                    NavigationIntents.markAsSoldFromItemIntent(ad, "item_page"), REQUEST_MARK_AS_SOLD));
            addAction(R.string.item_details_btn_deactivate, v -> askToDeactivateAd());
        } else {
            addAction(R.string.nav_publish, v -> startActivity(NavigationIntents.republishIntent(ad)));
        }
        addAction(R.string.item_details_delete_ok, v -> askToDeleteAd());
        ctaContainer.setVisibility(View.VISIBLE);
        ctaDivider.setVisibility(View.VISIBLE);
    }

    /** Two actions to a row, so that each label's longest word ("Deactivate") fits its button. */
    private void addAction(int label, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(listener);
        // For an empty container the index is -1, and getChildAt returns null for an out-of-range
        // index, so the first button always opens a row. The cast relies on ctaContainer holding
        // only rows made here, which the removeAllViews in updateButtons keeps true.
        LinearLayout row = (LinearLayout) ctaContainer.getChildAt(ctaContainer.getChildCount() - 1);
        // A row is full at two buttons, so the third button starts a new row.
        if (row == null || row.getChildCount() == 2) {
            ctaContainer.addView(row = new LinearLayout(getContext()));
        }
        // Width 0 with weight 1 splits the row evenly. A button alone in its row takes the whole
        // width.
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    private void askToDeactivateAd() {
        CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(getContext());
        alertBuilder.setTitle(getString(R.string.item_details_deactivate_ad_popup_title));
        alertBuilder.setMessage(getString(R.string.item_details_deactivate_ad_popup_message));
        alertBuilder.setPositiveText(getString(R.string.item_details_btn_deactivate));
        alertBuilder.setNegativeText(getString(android.R.string.cancel));
        // Only the positive button starts deactivation, and no progress dialog is shown while it
        // runs. Success shows a toast and finishes with "deactivated", and an error goes to
        // notifyError.
        alertBuilder.setPositiveButton((dialog, id) -> deactivateAdUseCase.execute(new UseCaseObserver<AdItem>() {
            @Override
            public void onNext(AdItem deactivated) {
                Toast.makeText(getContext(), R.string.item_details_deactivate_ad_success_toast_message, Toast.LENGTH_SHORT).show();
                onItemDetailsFinish("deactivated");
            }

            @Override
            public void onError(Throwable e) {
                notifyError();
            }
        }, new DeactivateAdUseCase.Params(ad.getId())));
        alertBuilder.createAndShow();
    }

    private void askToDeleteAd() {
        CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(getContext());
        alertBuilder.setTitle(getString(R.string.item_details_delete_ad_title));
        alertBuilder.setMessage(getString(R.string.item_details_delete_ad_message));
        alertBuilder.setPositiveText(getString(R.string.item_details_delete_ok));
        alertBuilder.setNegativeText(getString(android.R.string.cancel));
        // The progress dialog opens before the request, and both outcomes dismiss it, so it never
        // stays up after a result.
        alertBuilder.setPositiveButton((dialog, id) -> {
            DialogHelper.showProgressDialog(getActivity(), null, getString(R.string.removing_ad));
            deleteAdUseCase.execute(new UseCaseObserver<Boolean>() {
                @Override
                public void onNext(Boolean deleted) {
                    DialogHelper.dismissProgressDialog(getActivity());
                    onItemDetailsFinish("deleted");
                }

                @Override
                public void onError(Throwable e) {
                    DialogHelper.dismissProgressDialog(getActivity());
                    notifyError();
                }
            }, new DeleteAdUseCase.Params(ad.getId(), null, null));
        });
        alertBuilder.createAndShow();
    }

    /** A featured ad shows its package; an ad held by the posting limit shows when it can go live. */
    @Override
    protected void initializePackageView() {
        // Clearing first keeps repeated calls from stacking cards. A featured ad takes precedence
        // over the limit card.
        monetizationCardContainer.removeAllViews();
        if (ad.isFeatured()) {
            AdFeaturedCardView card = new AdFeaturedCardView(getContext());
            card.setData(ad);
            monetizationCardContainer.addView(card);
        } else if (ad.getAdMonetizable() != null && ad.getAdMonetizable().getLimits() != null) {
            LimitCardView card = new LimitCardView(getContext());
            card.setData(ad);
            monetizationCardContainer.addView(card);
        }
        // Visibility follows the child count, so an ad that is neither featured nor limited hides
        // the container.
        monetizationCardContainer.setVisibility(monetizationCardContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void notifyError() {
        // Deactivate and delete failures both show this same message.
        Toast.makeText(getContext(), R.string.item_details_deactivate_ad_error_popup_message, Toast.LENGTH_SHORT).show();
    }

    /** The owner of the ad neither calls nor chats with themselves. */
    @Override
    protected void executeCall() {
    }

    @Override
    protected void executeChat(String chatMessage) {
    }

    /** The owner neither asks for their own phone number nor contacts themselves. */
    @Override
    public void onGetSellerPhoNumberSuccess(String phoneNumber) {
    }

    @Override
    public void onGetSellerPhoneNumberFailure(Throwable exception) {
    }

    @Override
    public void onContactUserFailure(Throwable exception) {
    }

    @Override
    public void showCTAWhenPhoneIsVisible() {
    }

    @Override
    public void showCTAWhenPhoneIsNotVisible() {
    }

    /**
     * The conversation and dynamic-form responses do nothing on the owner's page.
     */
    @Override
    protected void getConversationResponse(int requestCode) {
    }

    @Override
    protected void getDynamicFormConversationResponse(int requestCode, Intent data) {
    }

    @Override
    protected void getDynamicFormDataResponse(String source, DynamicFormGetUpdateEntity dynamicFormGetUpdateEntity) {
    }

    @Override
    protected void postDynamicFormDataResponse(String source, DynamicFormPostUpdateEntity dynamicFormPostUpdateEntity) {
    }

    @Override
    public void onDestroy() {
        deactivateAdUseCase.dispose();
        activateAdWithFreeLimitUseCase.dispose();
        super.onDestroy();
    }
}
