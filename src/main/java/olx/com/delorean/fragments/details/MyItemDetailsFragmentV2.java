/*
 * Extends ItemDetailsFragmentV2 for the owner, with the contact, chat and dynamic-form callbacks
 * left empty. The ad_preview argument decides two things: a preview shows the label and hides the
 * actions and the consent panel. Otherwise updateButtons puts Edit, Mark as sold or Publish, and
 * Delete in one row. The consent panel, shown only for an ad with inspection info, sends the
 * owner's choice to MyItemDetailsViewModel and reacts to its consentResult LiveData. Delete asks
 * in a dialog, shows progress while the use case runs, and ends the screen on success.
 */
package olx.com.delorean.fragments.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.norravia.pk.R;
import com.syletia.panamera.data.users.common.repository_impl.UserSessionDeviceStorage;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;

import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.interactor.DeleteAdUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.ActivateAdWithFreeLimitUseCase;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.view.ad.details.monetization.AdFeaturedCardView;
import olx.com.delorean.view.ad.details.monetization.LimitCardView;
import olx.com.delorean.view.kyc.KycCtaView;

/**
 * The owner's page of an inspected car ad: the V2 details with the actions on the ad (edit, mark
 * as sold, republish, delete), and the request to attach the inspection report to the ad. As a
 * preview (right after posting) it shows the preview label instead of the actions.
 */
public class MyItemDetailsFragmentV2 extends ItemDetailsFragmentV2 {

    /**
     * Request code passed to startActivityForResult, so the mark-as-sold result can be matched.
     */
    private static final int REQUEST_MARK_AS_SOLD = 9999;

    FrameLayout monetizationCardContainer;
    KycCtaView kycCtaView;
    View kycDivider;
    ImageView ctaDivider;
    LinearLayout ctaContainer;
    LinearLayout llConsentContainer;
    Button btnConsentAccept;
    Button btnConsentIgnore;
    TextView tvAdPreviewLabel;

    ActivateAdWithFreeLimitUseCase activateAdWithFreeLimitUseCase;
    TrackingContextRepository mTrackingContextRepository;
    UserSessionDeviceStorage userSessionDeviceStorage;

    /**
     * Obtained through ViewModelProviders with this fragment as owner, so the same instance
     * survives configuration changes while the fragment does.
     */
    private MyItemDetailsViewModel myItemDetailsViewModel;

    /**
     * Both flags are kept in the arguments Bundle, which survives recreation. isAdPreview reads
     * ad_preview back from there.
     */
    public static MyItemDetailsFragmentV2 newInstance(boolean isNewAd, boolean isAdPreview) {
        MyItemDetailsFragmentV2 fragment = new MyItemDetailsFragmentV2();
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_new_ad", isNewAd);
        arguments.putBoolean("ad_preview", isAdPreview);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    private boolean isAdPreview() {
        // False when there are no arguments or the key is absent.
        return getArguments() != null && getArguments().getBoolean("ad_preview", false);
    }

    @Override
    protected void initializeViews() {
        // The superclass runs first, and the view model is assigned before initializeConsentView,
        // which observes it and reads ad.
        super.initializeViews();
        myItemDetailsViewModel = ViewModelProviders.of(this, viewModelsProviderFactory).get(MyItemDetailsViewModel.class);
        tvAdPreviewLabel.setVisibility(isAdPreview() ? View.VISIBLE : View.GONE);
        initializeConsentView();
    }

    /** An inspected ad asks its owner once whether the inspection report goes on the ad. */
    private void initializeConsentView() {
        // Neither button gets a listener when the panel is hidden, so no consent can be sent from
        // a preview or for an ad with no inspection info.
        if (isAdPreview() || ad.getInspectionInfo() == null) {
            llConsentContainer.setVisibility(View.GONE);
            return;
        }
        llConsentContainer.setVisibility(View.VISIBLE);
        btnConsentAccept.setOnClickListener(v -> submitConsent(true));
        btnConsentIgnore.setOnClickListener(v -> submitConsent(false));
        // Observing with the fragment as owner delivers results only while it is started. Every
        // result hides the panel, and false also shows the toast from notifyError.
        myItemDetailsViewModel.getConsentResult().observe(this, attached -> {
            llConsentContainer.setVisibility(View.GONE);
            if (!attached) {
                notifyError();
            }
        });
    }

    private void submitConsent(boolean approved) {
        // Both buttons are disabled so a second tap cannot send a second request while the first
        // runs. They are not enabled again here; the panel simply hides when a result arrives.
        btnConsentAccept.setEnabled(false);
        btnConsentIgnore.setEnabled(false);
        myItemDetailsViewModel.submitConsent(ad, approved);
    }

    @Override
    protected void updateButtons() {
        ctaContainer.removeAllViews();
        // A preview clears the actions and hides the container and divider, so only the preview
        // label stands for them.
        if (isAdPreview()) {
            ctaContainer.setVisibility(View.GONE);
            ctaDivider.setVisibility(View.GONE);
            return;
        }
        // A non-preview ad always gets three buttons: Edit, Mark as sold when active or Publish
        // otherwise, and Delete. No deactivate action exists here.
        addAction(R.string.nav_edit, v -> startActivity(NavigationIntents.postingEditIntent(ad)));
        if (ad.statusIs("active")) {
            addAction(R.string.mark_as_sold_title, v -> startActivityForResult(
                    NavigationIntents.markAsSoldFromItemIntent(ad, "item_page"), REQUEST_MARK_AS_SOLD));
        } else {
            addAction(R.string.nav_publish, v -> startActivity(NavigationIntents.republishIntent(ad)));
        }
        addAction(R.string.item_details_delete_ok, v -> askToDeleteAd());
        ctaContainer.setVisibility(View.VISIBLE);
        ctaDivider.setVisibility(View.VISIBLE);
    }

    private void addAction(int label, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(listener);
        // All buttons share the single container row, and weight 1 with width 0 gives each an
        // equal third.
        ctaContainer.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    private void askToDeleteAd() {
        CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(getContext());
        alertBuilder.setTitle(getString(R.string.item_details_delete_ad_title));
        alertBuilder.setMessage(getString(R.string.item_details_delete_ad_message));
        alertBuilder.setPositiveText(getString(R.string.item_details_delete_ok));
        alertBuilder.setNegativeText(getString(android.R.string.cancel));
        // The progress dialog opens before the request, and both outcomes dismiss it.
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
        // Clearing first keeps repeated calls from stacking cards. A featured ad wins over the
        // limit card, and with neither the container is hidden through the child count.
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
        monetizationCardContainer.setVisibility(monetizationCardContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void notifyError() {
        // Delete failures and a false consent result both show this same message.
        Toast.makeText(getContext(), R.string.item_details_deactivate_ad_error_popup_message, Toast.LENGTH_SHORT).show();
    }

    /** The owner of the ad neither calls nor chats with themselves. */
    @Override
    protected void executeCall() {
    }

    @Override
    protected void executeChat(String chatMessage) {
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
        activateAdWithFreeLimitUseCase.dispose();
        super.onDestroy();
    }
}
