/*
 * Runs a multi-step ad posting flow, one fragment per step, backed by a persisted posting draft.
 * onCreate makes sure a draft exists and reads the launch extras. It then trims or extends the
 * step list in postingFlow, attaches the helpers and either shows the first step or jumps straight
 * to post-success navigation. Steps advance through advanceToStep, which asks postingFlow for the
 * step after a given one and builds its fragment; SUCCESS goes to navigateAfterSuccess instead.
 * Step-change notifications pass through interceptors registered in initStepListeners, falling
 * back to requestStep, which requires a logged-in user. The draft repository and postingFlow's
 * current position are the state shared by every path.
 */
package olx.com.delorean.view.posting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingActivityPresenter;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;
import app.posting.injector.RcUploadFragment2;
import app.posting.injector.RcUploadPropositionFragment;
import app.viewmodel.MapViewModelFactory;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.domain.actions.posting.StartPostingFlow;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.utils.InputValidator;
import olx.com.delorean.utils.TrackingServiceImpl;
import olx.com.delorean.view.base.BaseFragmentActivity;
import olx.com.delorean.view.posting.category.PostingCategoryFirstFragment;
import olx.com.delorean.view.posting.category.PostingCategorySelectionFragment;
import olx.com.delorean.view.posting.flow.BaseStepHandler;
import olx.com.delorean.view.posting.flow.UnhandledStepListener;
import olx.com.delorean.view.posting.mergeaccount.PostingMergeAccountFragment;
import olx.com.delorean.view.posting.mergeaccount.PostingMergeAccountNavigator;

public class PostingActivity extends BaseFragmentActivity
        implements PostingMergeAccountNavigator, AutosBookingPostingActivityHelper.PostingStepListener, PriceRecommendationHelper.PostingFlowListener, RcUploadPostingActivityHelper.RcUploadListener, SelfInspectionPostingActivityHelper.SelfInspectionListener {

    /**
     * Request codes matched in onActivityResult; a REQUEST_NEXT_POSTING_STEP result carrying a
     * nextPostingStep extra also restores booking fields and re-advances from the current step.
     */
    private static final int REQUEST_NEXT_POSTING_STEP = 11056;
    private static final int REQUEST_CODE_EXIT_FROM_SELF_INSPECTION = 11066;
    private static final int REQUEST_CODE_EXIT_FROM_PACKAGE_LISTING = 11032;


    /**
     * None of these fields is assigned in this class; onCreate calls inject(this) before the first
     * use of any of them.
     */
    protected PostingActivityPresenter postingActivityPresenter;
    protected Drafts drafts;
    protected MapViewModelFactory postingHelper;
    protected PostingPhotoUploadRepository photoUploadRepository;

    protected StartPostingFlow startPostingFlow;
    /**
     * Holds the startPostingFlow subscription so onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    PostExecutionThread postExecutionThread;

    protected UserSessionRepository userSessionRepository;

    protected PostingDraftRepository postingDraftRepository;
    protected TrackingContextRepository trackingContextRepository;
    protected TrackingService trackingService;
    protected ABTestService abTestService;
    protected CategorizationRepository categorizationRepository;

    /**
     * Set only by readDocumentUploadFlag, which only onCreate calls, so an intent delivered
     * through onNewIntent never changes it.
     */
    private boolean isDocumentUploadFlow = false;

    /**
     * Tracks the ordered steps and the current position; the methods here add, remove and reorder
     * steps as well as moving through them.
     */
    public PostingFlowManager postingFlow;
    protected PostingFlowRouter categoryStepHelper;
    protected AutosBookingPostingActivityHelper autosBookingHelper;
    protected PriceRecommendationHelper priceRecommendationHelper;
    protected RcUploadPostingActivityHelper rcUploadHelper;
    protected SelfInspectionPostingActivityHelper selfInspectionHelper;
    

    Gson gson;
    /**
     * Filled only by a sell-instantly nav action and forwarded to selfInspectionHelper.routeStep;
     * stays empty otherwise.
     */
    private String source = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because every later line uses the injected repositories and
        // helpers.
        getNetComponent().inject(this);
        setSupportActionBar(getToolbar());
        // A draft left in the repository from an earlier session is resumed and tracked as
        // "posting_draft"; otherwise a fresh one is created and tracked as "posting_no_draft".
        boolean isPostingDraftAvailable = postingDraftRepository.getPostingDraft() != null;

        if (!isPostingDraftAvailable) {
            createDraft();
        } else {
            trackingContextRepository.setPostingFlowType("posting_draft");
        }

        // Must run before beginPosting, which branches on isDocumentUploadMode.
        readDocumentUploadFlag(getIntent());

        // A sell-instantly launch already carries the category, so the category step is dropped
        // before beginPosting picks the first step.
        boolean isSellInstantlyFlow = isSellInstantlyFlow();
        if (isSellInstantlyFlow) {
            postingFlow.removeCategoryStep();
        }

        // The helpers are attached before beginPosting, which calls rcUploadHelper and registers
        // interceptors that use the other helpers.
        initAutosBookingHelper();
        initPriceRecommendation();
        initRcUpload();
        initSelfInspectionHelper();

        beginPosting();
        // Runs after beginPosting so nav-action routing advances from the flow that beginPosting
        // prepared; for example, a bundle with category_id advances past CATEGORY.
        handleIntentExtras(getIntent());
    }


    /**
     * Acts only for a logged-in user with a draft flagged as having pending photos. The flag is
     * cleared and saved before uploading, so a second call does nothing even when the photo list
     * is empty.
     */
    private void uploadPendingPhotos() {
        if (userSessionRepository.isUserLogged()) {
            PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
            if (postingDraft != null && postingDraft.getUploadPhotosPending()) {
                postingDraft.setUploadPhotosPending(false);
                postingDraftRepository.updatePostingDraft(postingDraft);
                List<PostingDraftPhoto> photosToUpload = postingDraft.getPhotos();

                if (!photosToUpload.isEmpty()) {
                    photoUploadRepository.uploadPhotos(photosToUpload);
                }
            }
        }
    }

    /**
     * A draft with a non-empty ad id counts as posted and is dropped; drafts without one survive
     * so the next onCreate can resume them.
     */
    private void clearCompletedDraft() {
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();

        if (postingDraft != null && !TextUtils.isEmpty(postingDraft.getAdId())) {
            postingDraftRepository.clearPostingDraft();
        }
    }

    private void createDraft() {
        PostingDraft draft = postingDraftRepository.createPostingDraft();
        // Copies the tracking context's ad index id into the new draft so tracking and draft share
        // the same id.
        draft.setAdIndexId(trackingContextRepository.getAdIndexId());
        postingDraftRepository.updatePostingDraft(draft);
        trackingContextRepository.setPostingFlowType("posting_no_draft");
    }


    private void initAutosBookingHelper() {
        autosBookingHelper.attachActivity(this);
    }

    private void initSelfInspectionHelper() {
        selfInspectionHelper.attach(this);
    }

    /**
     * Does nothing without a posted ad; otherwise it clears the stored draft, opens the package
     * listing for that ad and closes this screen.
     */
    private void openPackageListing() {
        if (getPostedAd() != null) {
            postingDraftRepository.updatePostingDraft(null);

            startActivity(
                    PackageListingActivity.createSuccessIntent(
                            getPostedAd(),
                            null,
                            false,
                            FeatureOrigin.POSTING,
                            MonetizationFeatureCodes.LIMIT,
                            false,
                            null
                    )
            );
            this.finish();
        }
    }

    /**
     * The order matters: the step list is trimmed for drafts that already have an ad id (no
     * category, no price for priceless categories, refreshed RC prompt) before interceptors are
     * registered and the presenter starts.
     */
    private void beginPosting() {
        isCloseable = true;
        popLastFragment();
        clearAdFlowSteps();
        checkCategoryFlow();
        refreshRcUploadState();
        initStepListeners(this);
        postingActivityPresenter.start();
        postingActivityPresenter.loadPostingExperimentConfig(Locale.getDefault().toString(), "PAN-37546");
        // A fragment is shown here only outside document-upload mode when the flow sits at its
        // first step; a flow already at SUCCESS goes straight to navigateAfterSuccess, and any
        // other state waits for handleIntentExtras.
        if (!isDocumentUploadMode() && postingFlow.isFirstStep()) {
            showStepFragment(postingFlow.getCurrentStep(), true);
        } else if (PostingFlow.PostingFlowStep.SUCCESS.equals(postingFlow.getCurrentStep())) {
            navigateAfterSuccess();
        }
    }

    /**
     * True only when a draft exists and the extra_data bundle has nav_action, category_id and a
     * posting_flow_type of "sell_instantly". It is re-evaluated on each call, so clearing the
     * draft turns it false.
     */
    private boolean isSellInstantlyFlow() {
        boolean isFlow = false;
        Intent intent = getIntent();

        if (intent != null && intent.hasExtra("extra_data")) {

            PostingDraft postingDraft = postingDraftRepository.getPostingDraft();

            Bundle onGoingIntentDataBundle = intent.getBundleExtra("extra_data");

            if (postingDraft != null && onGoingIntentDataBundle != null && onGoingIntentDataBundle.containsKey("nav_action") && onGoingIntentDataBundle.containsKey("category_id") && onGoingIntentDataBundle.containsKey("posting_flow_type") &&
                    "sell_instantly".equals(onGoingIntentDataBundle.getString("posting_flow_type"))) {
                isFlow = true;
            }
        }
        return isFlow;
    }

    /**
     * Marks each step completed and advances through the flow until the step after the current one
     * is DOCUMENTS_UPLOAD. It then steps back once so showStep's own advance lands on
     * DOCUMENTS_UPLOAD. For example, with CATEGORY, PHOTOS, DOCUMENTS_UPLOAD, both CATEGORY and
     * PHOTOS end up completed and the upload fragment is shown.
     */
    private void processDocumentUploadStep() {

        List<PostingFlow.PostingFlowStep> allSteps = postingFlow.getAllSteps();
        PostingFlow.PostingFlowStep nextStep = null;
        for (PostingFlow.PostingFlowStep step : allSteps) {
            PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
            if (postingDraft != null) {
                postingDraft.addCompletedStep(step);
                postingDraftRepository.updatePostingDraft(postingDraft);
            }
            nextStep = postingFlow.goToNextStep(step);
            if (nextStep.equals(PostingFlow.PostingFlowStep.DOCUMENTS_UPLOAD)) {
                postingFlow.goBackOneStep();
                showStep(step);
                break;
            }
        }


    }

    /**
     * Handles "attributes" nav actions. For any other nav action it only processes the
     * document-upload step, and only in document-upload mode when the flow contains that step.
     */
    private void handleNavAction(Bundle bundle) {
        String navAction = bundle.getString("nav_action");
        if ("attributes".equals(navAction)) {
            String onGoingData = bundle.getString("booking_draft_fields");
            // Only a non-empty string longer than five characters is parsed, as a JSON map from
            // field key to car attribute value, and then handed to the booking helper.
            if (!TextUtils.isEmpty(onGoingData) && onGoingData.length() > 5) {

                Type attributeType = new com.google.gson.reflect.TypeToken<Map<String, olx.com.pelronix.domain.data.booking.entities.CarAttributeValue>>() {
                }.getType();
                Map<String, olx.com.pelronix.domain.data.booking.entities.CarAttributeValue> carFields = gson.fromJson(onGoingData, attributeType);

                autosBookingHelper.saveCarFields(carFields);
            }
            // This map travels through advanceToStep into buildStepFragment, where only the
            // ATTRIBUTES fragment reads it.
            Map<String, Object> data = new HashMap<>();
            if (bundle.containsKey("push_id")) {
                data.put("push_id", bundle.getString("push_id"));

            }
            if (bundle.containsKey("notificationtype")) {
                data.put("notificationtype", bundle.getString("notificationtype"));
            }


            // Without a draft, no step is advanced and the bundle only affects the booking fields
            // above.
            PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
            if (postingDraft != null) {

                // The ad index id from the bundle replaces the tracking context's id as well as
                // the draft's.
                if (bundle.containsKey("ad_index_id")) {
                    String adIndexId = bundle.getString("ad_index_id");
                    trackingContextRepository.setAdIndexId(adIndexId);
                    postingDraft.setAdIndexId(adIndexId);
                }


                if (bundle.containsKey("category_id")) {
                    postingDraft.setCategoryId(bundle.getString("category_id"));
                    postingDraftRepository.updatePostingDraft(postingDraft);

                    // Sell-instantly flow: the category already comes with the bundle
                    if (bundle.containsKey("posting_flow_type") && "sell_instantly".equals(bundle.getString("posting_flow_type"))) {
                        source = bundle.getString("source");

                        // Self-inspection takes over only when the bundle asks for the check and
                        // the category qualifies. Otherwise the booking helper is told about the
                        // category and the flow advances past CATEGORY with the tracking data.
                        boolean shouldCheckForSiFlow = bundle.getBoolean("should_check_for_self_inspection_flow", false);

                        if (shouldCheckForSiFlow && selfInspectionHelper.isCategoryEligible(postingDraft.getCategoryId())) {
                            selfInspectionHelper.routeStep(PostingFlow.PostingFlowStep.CATEGORY, postingDraft.getCategoryId(), source);
                        } else {
                            autosBookingHelper.navigateToStep(PostingFlow.PostingFlowStep.CATEGORY, postingDraft.getCategoryId(), this);
                            advanceToStep(PostingFlow.PostingFlowStep.CATEGORY, data);
                        }
                        return;
                    } else {
                        // Outside sell-instantly, the RC upload prompt is refreshed before
                        // advancing past CATEGORY.
                        rcUploadHelper.refreshUploadPrompt();
                        advanceToStep(PostingFlow.PostingFlowStep.CATEGORY, data);
                        return;
                    }


                }


            }
        } else if (isDocumentUploadMode() && postingFlow.getAllSteps().contains(PostingFlow.PostingFlowStep.DOCUMENTS_UPLOAD)) {
            processDocumentUploadStep();
        }
    }

    /**
     * A draft that already has an ad id skips category selection.
     */
    private void clearAdFlowSteps() {
        if (!(postingDraftRepository.getPostingDraft() == null) && !TextUtils.isEmpty(postingDraftRepository.getPostingDraft().getAdId()))
            postingFlow.removeCategoryStep();
    }

    /**
     * Shared by onCreate and onNewIntent, so an intent re-delivered to a running screen routes
     * through the same nav-action handling; bundles without nav_action are ignored.
     */
    private void handleIntentExtras(Intent intent) {
        if (intent != null && intent.hasExtra("extra_data")) {
            Bundle onGoingIntentDataBundle = intent.getBundleExtra("extra_data");
            if (onGoingIntentDataBundle != null && onGoingIntentDataBundle.containsKey("nav_action")) {
                handleNavAction(onGoingIntentDataBundle);
            }
        }
    }

    /**
     * For a draft with an ad id whose category has no price field, the price step is removed.
     */
    private void checkCategoryFlow() {
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();

        if (postingDraft != null && !TextUtils.isEmpty(postingDraft.getAdId())) {

            if (!InputValidator.hasPriceField(postingDraft.getCategoryId())) {
                postingFlow.removePriceStep();
            }
        }
    }

    /**
     * The RC upload prompt is refreshed only for drafts that already have an ad id.
     */
    private void refreshRcUploadState() {
        if (postingDraftRepository.getPostingDraft() != null && !TextUtils.isEmpty(postingDraftRepository.getPostingDraft().getAdId())) {
            rcUploadHelper.refreshUploadPrompt();
        }
    }

    @Override
    public void onNavigateBack() {
        // Unwinds both the flow and the fragment back stack to the POST step.
        popStepsTo(PostingFlow.PostingFlowStep.POST);
    }

    @Override
    public void showSelfInspection(String adId) {
        // Its result returns under REQUEST_CODE_EXIT_FROM_SELF_INSPECTION, which closes this
        // screen in the sell-instantly flow.
        Intent intent = NavigationIntents.siMainIntent(adId);
        startActivityForResult(intent, REQUEST_CODE_EXIT_FROM_SELF_INSPECTION);
    }


    /**
     * Document upload at DOCUMENTS_UPLOAD and sell-instantly both close the screen outright.
     * Otherwise the container fragment may veto back; an empty container always allows it.
     */
    private void goBack() {

        if ((isDocumentUploadFlow && postingFlow.getCurrentStep().equals(PostingFlow.PostingFlowStep.DOCUMENTS_UPLOAD)) || isSellInstantlyFlow()) {
            finish();
        } else {
            PostingStepFragment fragment = (PostingStepFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            boolean canDoOnBackPressed = fragment == null || fragment.canDoOnBackPressed();

            if (canDoOnBackPressed) {
                PostingDraft postingDraft = postingDraftRepository.getPostingDraft();

                if (postingDraft != null) {
                    // The current step must be un-completed before goBackOneStep moves the
                    // position, or the wrong step would be removed from the draft.
                    postingDraft.removeCompletedStep(postingFlow.getCurrentStep());
                    postingDraftRepository.updatePostingDraft(postingDraft);
                }

                postingFlow.goBackOneStep();
                // Keeps the fragment back stack in step with the flow position just moved back.
                super.onBackPressed();
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled package listing discards the draft and closes. The self-inspection case has
        // no break and falls into the empty default.
        switch (requestCode) {
            case REQUEST_CODE_EXIT_FROM_PACKAGE_LISTING:
                if (RESULT_CANCELED == resultCode) {
                    postingDraftRepository.clearPostingDraft();
                    finish();
                }
                break;
            case REQUEST_NEXT_POSTING_STEP:
                if (isSellInstantlyFlow()) {
                    finish();
                }
                break;
            case REQUEST_CODE_EXIT_FROM_SELF_INSPECTION:
                if (isSellInstantlyFlow()) {
                    finish();
                }
            default:
                // nothing to do here
        }
        // Next-step results restore booking fields and re-advance from the current step. Every
        // other result, including the login request 671, goes to the container fragment with a
        // non-null Intent.
        if (isNextStepResult(requestCode, data)) {
            applyBookingDraft(data);
            showStep(postingFlow.getCurrentStep());
        } else if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data != null ? data : new Intent());
        }
    }




    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The subscription is disposed and a posted draft cleared, while an unposted draft stays
        // for resuming; the ad index id is reset either way.
        disposables.dispose();
        clearCompletedDraft();
        trackingContextRepository.resetAdIndexId();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentExtras(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        goBack();
        return true;
    }

    @Override
    public void showRcUpload() {
        // Variant D leaves the flow unchanged outside document-upload mode; otherwise the
        // documents steps are applied according to the prompt variant.
        if (rcUploadHelper.isVariantD() && !isDocumentUploadMode()) {
            return;
        }
        postingFlow.applyDocumentsFlow(rcUploadHelper.isPromptVariant());
    }

    @Override
    public void hideRcUpload() {
        postingFlow.removeChecklistAndDocumentsSteps();
    }

    /**
     * Passed to the checklist fragment; subclasses may override it.
     */
    protected boolean isChecklistModeEnabled() {
        return false;
    }

    @Override
    public void collapseActionBar() {
        getSupportActionBar().show();
    }

    public void setToolbarTitle(String screenTitle) {
        getToolbar().setTitle(screenTitle);
    }

    @Override
    public void hideActionBar() {
        getSupportActionBar().hide();
    }


    private void readDocumentUploadFlag(Intent intent) {
        if (intent != null && intent.hasExtra("extra_data")) {
            Bundle onGoingIntentDataBundle = intent.getBundleExtra("extra_data");
            if (onGoingIntentDataBundle != null && onGoingIntentDataBundle.containsKey("nav_action")) {
                // The flag changes only when nav_action is present, and becomes true only for
                // "document_upload".
                isDocumentUploadFlow = "document_upload".equals(onGoingIntentDataBundle.getString("nav_action"));
            }
        }

    }

    public void checkGooglePlayServices() {
        // The code verification step is added only for users without phone verification when the
        // A/B test enables the feature.
        if (!userSessionRepository.hasPhoneVerification() && abTestService.shouldShowListerVerificationFeature()) {
            postingFlow.addCodeVerificationStep();
        }
    }

    public void popFragmentBackStack() {
        // The merge-account step added here is removed again on each step of popStepsTo.
        postingFlow.addMergeAccountStep();
    }

    public void initPriceRecommendation() {
        priceRecommendationHelper.attachTo(this);
    }

    public void initRcUpload() {
        rcUploadHelper.attach(this);
    }

    public AdItem getPostedAd() {
        // Read from the repository on every call, so openPackageListing sees the same stored ad
        // both times it asks.
        return postingDraftRepository.getPostedAd();
    }

    /**
     * An ad with a current package clears the draft and opens the ad details; an ad without one
     * goes to the package listing; with no posted ad, nothing happens.
     */
    public void navigateAfterSuccess() {
        AdItem adItem = getPostedAd();
        if (adItem != null) {
            if (adItem.getAdMonetizable() != null && adItem.getAdMonetizable().getCurrentPackage() != null) {
                postingDraftRepository.clearPostingDraft();
                startActivity(NavigationIntents.newAdItemDetailsIntent(adItem));
                this.finish();
            } else {
                openPackageListing();
            }
        }
    }


    public boolean isDocumentUploadMode() {
        return isDocumentUploadFlow;
    }

    public void showDiscardDialog() {
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        String adIndexId = null;
        if (postingDraft != null) {
            adIndexId = postingDraft.getAdIndexId();
        }

        // The ad index id is captured before the dialog opens, so the discard tracking still gets
        // it after the draft is cleared.
        final String finalAdIndexId = adIndexId;
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(this);
        builder.setTitle(getString(R.string.breadcrumb_discard_dialog_title));
        builder.setMessage(getString(R.string.breadcrumb_discard_dialog_description));
        builder.setPositiveText(getString(R.string.edit_item_dialog_pending_ok));
        builder.setNegativeText(getString(R.string.edit_item_dialog_pending_cancel));

        // The dialog cannot be dismissed without a button. Confirming tracks DISCARD, finishes and
        // clears the draft; cancelling only tracks CANCEL.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setPositiveButton((dialog, which) -> {
            trackingService.isPostingDraftDiscarded(TrackingServiceImpl.ExitAction.DISCARD.getValue(), finalAdIndexId);
            this.finish();
            postingDraftRepository.clearPostingDraft();
        });
        builder.setNegativeButton((dialog, which) -> trackingService.isPostingDraftDiscarded(TrackingServiceImpl.ExitAction.CANCEL.getValue(), finalAdIndexId));
        builder.createAndShow();
    }

    /**
     * Returns true when the price recommendation helper takes over the step, and false with no
     * draft. The location flag follows RC eligibility but is forced false for variant D outside
     * document-upload mode.
     */
    public boolean shouldHandleStep(PostingFlow.PostingFlowStep step) {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        boolean locationStepChange = rcUploadHelper.isEligibleForRcUpload();

        if (rcUploadHelper.isVariantD() && !isDocumentUploadMode()) {
            locationStepChange = false;
        }

        boolean precheck = rcUploadHelper.isPromptVariant();
        return draft != null && priceRecommendationHelper.tryShowRecommendation(step, postingFlow, draft.getCategoryId(),
                this, locationStepChange, precheck);
    }

    public void requestStep(PostingFlow.PostingFlowStep step) {
        // A logged-out user is sent to login, and the step is not shown. A logged-in user first
        // uploads pending photos, then the flow advances from the step.
        if (!userSessionRepository.isUserLogged()) {
            TrackingContextProvider.getInstance().setOriginLoginFlow("posting");
            startActivityForResult(LoginActivity.createIntent(), 671);
        } else {
            uploadPendingPhotos();
            showStep(step);
        }
    }

    /**
     * Each iteration moves the flow back, removes any merge-account step and pops one back-stack
     * entry. For example, getStepsToBack returning 2 pops two fragments and two flow positions
     * together.
     */
    public void popStepsTo(PostingFlow.PostingFlowStep destinationStep) {
        int stepCount = postingFlow.getStepsToBack(destinationStep);
        for (int i = 0; i < stepCount; i++) {
            postingFlow.goBackOneStep();
            postingFlow.removeMergeAccountStep();
            getSupportFragmentManager().popBackStack();
        }
    }


    public void notifyStepChanged(final PostingFlow.PostingFlowStep step) {
        // The interceptors registered in initStepListeners try the step first; a step nobody
        // claims reaches requestStep.
        postingFlow.interceptorChain.dispatch(step);
    }

    @Override
    public void onAccountMerged() {
        notifyStepChanged(PostingFlow.PostingFlowStep.MERGE_ACCOUNT);
    }

    public void initStepListeners(PostingActivity postingActivity) {
        // The PHOTOS handler claims the step only when price recommendation takes it. Otherwise,
        // for a category with a price field, it reorders price and location before POST and
        // returns false so the chain continues.
        postingFlow.addInterceptor(new BaseStepHandler(PostingFlow.PostingFlowStep.PHOTOS) {
            @Override
            public boolean handle(PostingFlow.PostingFlowStep targetStep) {
                if (targetStep == step) {
                    if (!shouldHandleStep(targetStep)) {

                        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
                        // With no draft the category id is empty, which skips the reorder.
                        String categoryId = postingDraft == null ? "" : postingDraftRepository.getPostingDraft().getCategoryId();
                        if (!TextUtils.isEmpty(categoryId) && InputValidator.hasPriceField(categoryId)) {
                            boolean locationStepChange = rcUploadHelper.isEligibleForRcUpload();
                            if (rcUploadHelper.isVariantD() && !isDocumentUploadMode()) {
                                locationStepChange = false;
                            }
                            boolean precheck = rcUploadHelper.isPromptVariant();

                            postingFlow.reorderPriceAndLocationBeforePost(locationStepChange, precheck);
                        }
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });

        // The CATEGORY decision is left entirely to categoryStepHelper, which also receives this
        // activity.
        postingFlow.addInterceptor(new BaseStepHandler(PostingFlow.PostingFlowStep.CATEGORY) {
            @Override
            public boolean handle(PostingFlow.PostingFlowStep step) {
                return categoryStepHelper.tryHandleStep(postingFlow, step, this.step, postingActivity);
            }
        });

        // The fallback for steps no interceptor claimed; it applies the login check in
        // requestStep.
        postingFlow.addChainTarget(new UnhandledStepListener() {
            @Override
            public void onUnhandledStep(PostingFlow.PostingFlowStep targetStep) {
                requestStep(targetStep);
            }
        });
    }

    @Override
    public void onStepReady(PostingFlow.PostingFlowStep targetStep) {
        showStep(targetStep);
    }

    @Override
    public void onStepChanged(PostingFlow.PostingFlowStep targetStep) {
        showStep(targetStep);
    }

    @Override
    public void showNextStep(PostingFlow.PostingFlowStep targetStep) {
        showStep(targetStep);
    }

    private PostingStepFragment createStepFragment(PostingFlow.PostingFlowStep step) {
        return buildStepFragment(step, null);
    }

    private void showStep(PostingFlow.PostingFlowStep step) {
        advanceToStep(step, null);
    }

    /**
     * At the first step the fragment goes through showFragmentWithOptions; later steps replace the
     * root fragment.
     */
    private void showStepFragment(PostingFlow.PostingFlowStep target, boolean showAsModal) {
        if (postingFlow.isFirstStep()) {
            showFragmentWithOptions(createStepFragment(target), false, true);
        } else {
            showRootFragment(createStepFragment(target));
        }
    }

    private void showStepWithData(PostingFlow.PostingFlowStep target, boolean showAsModal, Map<String, Object> data) {
        if (postingFlow.isFirstStep()) {
            showFragmentWithOptions(buildStepFragment(target, data), false, true);
        } else {
            showRootFragment(buildStepFragment(target, data));
        }
    }

    /**
     * With no top categories, CATEGORY tracks a failure and falls back to the selection fragment.
     * POST maps to phone verification step one, and data is used only for ATTRIBUTES. Steps
     * without a case, such as SUCCESS, yield null; advanceToStep diverts SUCCESS before reaching
     * here.
     */
    private PostingStepFragment buildStepFragment(PostingFlow.PostingFlowStep target, Map<String, Object> data) {
        final PostingDraft draft = postingDraftRepository.getPostingDraft();

        switch (target) {
            case CATEGORY:
                List<Category> items = categorizationRepository.getTopCategoriesForPost();
                if (items.size() == 0) {
                    trackingService.postingCategoryFail();
                    return new PostingCategorySelectionFragment();
                }
                return new PostingCategoryFirstFragment();
            case PHOTOS:
                return new PostingPhotosFragment();
            case PRICE:
                return new PostingPriceFragment();
            case POST:
                return new PostingPhoneVerificationStepOneFragment();
            case CODE_VERIFICATION:
                return new PostingVerificationStepTwoFragment();
            case MERGE_ACCOUNT:
                return new PostingMergeAccountFragment();
            case CHECKLIST:
                return RcUploadPropositionFragment.newInstance(isChecklistModeEnabled());
            case ATTRIBUTES:

                if (data != null) {
                    return PostingAttributesWithTitleFragment.newInstance(data);
                }

                return new PostingAttributesWithTitleFragment();
            case LOCATION:
                return new PostingLocationFragment();
            case DOCUMENTS_UPLOAD:
                return RcUploadFragment2.newInstance();
            case TRANSITION:
                return new PostingTransitionFragment();
        }
        return null;
    }

    public void selectCategory(Category category, UseCaseObserver<Object> observer) {
        // The price step is removed or restored for the chosen category, and the observer is
        // completed on the post-execution scheduler. For example, a category without a price field
        // loses the price step.
        Observable.create(emitter -> {
            if (!InputValidator.hasPriceField(category.getId())) {
                postingFlow.removePriceStep();
            } else {
                postingFlow.restorePriceStep();
            }
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(observer);

        // Started right after the price-step subscription, independent of when the observer
        // completes.
        startPostingForCategory(category);
    }

    protected void startPostingForCategory(Category category) {
        // Runs the use case on the IO scheduler and delivers its result on the main thread; the
        // disposable is kept for onDestroy.
        disposables.add(
                startPostingFlow.invoke(category)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onStartPostingResult)
        );
    }

    public void onStartPostingResult(StartPostingFlow.Result result) throws Exception {
        if (result instanceof StartPostingFlow.Result.Success) {
            ((StartPostingFlow.Result.Success) result).getFlow();
        }
    }


    private void advanceToStep(final PostingFlow.PostingFlowStep step, Map<String, Object> data) {
        // A null next step ends quietly with nothing shown. For example, advancing from CATEGORY
        // to ATTRIBUTES builds the attributes fragment with the given data.
        PostingFlow.PostingFlowStep targetStep = postingFlow.goToNextStep(step);

        if (targetStep == null) {
            return;
        }

        if (targetStep == PostingFlow.PostingFlowStep.SUCCESS) {
            navigateAfterSuccess();
        } else {

            showStepWithData(targetStep, true, data);
        }
    }

    private void applyBookingDraft(Intent data) {
        // Only a HashMap extra is treated as booking fields; any other type, or a missing extra,
        // is ignored.
        Serializable fields = data.getSerializableExtra("booking_draft_fields");
        if (fields instanceof HashMap) {
            HashMap<String, olx.com.pelronix.domain.data.booking.entities.CarAttributeValue> bookingFields = (HashMap<String, olx.com.pelronix.domain.data.booking.entities.CarAttributeValue>) fields;
            autosBookingHelper.saveCarFields(bookingFields);
        }
    }

    public boolean isNextStepResult(int requestCode, Intent data) {
        // Requires the next-step request code, a non-null Intent and a nextPostingStep extra; the
        // extra's value is not read.
        return REQUEST_NEXT_POSTING_STEP == requestCode && data != null && data.hasExtra("nextPostingStep");
    }

}
