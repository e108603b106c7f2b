/*
 * Screen shown while a posting draft uploads. loadData subscribes to posting status updates, and
 * each update is stored in postingStatusUpdate and, unless the fragment is paused, rendered by
 * handleStatusUpdate. Success hands the ad item to the presenter to pick the next step, a failure
 * shows a validation or retry error and is tracked, and a cancel leaves the screen. onResume
 * renders a stored status or rebuilds one from the draft's saved status. Retry and pending
 * restarts fill missing coordinates, show the uploading panel and start the posting service.
 */
package olx.com.delorean.view.posting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.Status;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingErrorResponse;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow;
import com.syletia.panamera.domain.seller.posting.entity.PostingStatusUpdate;
import com.syletia.panamera.domain.seller.posting.entity.exception.PostingException;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingTransitionContract;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingTransitionPresenter;

import app.navigation.intents.NavigationIntents;

import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.CycleCounter;

public class PostingTransitionFragment extends PostingStepFragment
        implements PostingTransitionContract.IViewPostingTransitionContract {

    public static final PostingFlow.PostingFlowStep transitionStep = PostingFlow.PostingFlowStep.TRANSITION;

    LinearLayout postingUploading;
    LinearLayout errorPublish;
    TextView errorMessage;
    TextView loadingMessage;
    Button retryBtn;
    Button modifyBtn;

    protected ABTestService abTestService;

    protected UserSessionRepository userSessionRepository;

    protected LogService logService;

    protected EventListenerUseCase<PostingStatusUpdate> postingStatusUseCase;

    /**
     * Set in onPause and cleared in onResume; while it is true, updates are only stored, and
     * onResume renders the latest one.
     */
    private boolean paused = false;

    PostingTransitionPresenter transitionPresenter;

    /**
     * Recomputed from the draft on every resume and passed into each status built here.
     */
    private boolean hasAdId;
    private boolean isPosting;

    /**
     * Latest status, from the use case or built locally; null means the uploading panel is shown.
     */
    private PostingStatusUpdate postingStatusUpdate;

    private void showErrorMessage(String message) {
        errorMessage.setText(message);
        errorPublish.setVisibility(View.VISIBLE);
        postingUploading.setVisibility(View.GONE);
    }

    private void showValidationError(final String message) {
        showErrorMessage(message);
        retryBtn.setVisibility(View.GONE);
        modifyBtn.setVisibility(View.VISIBLE);
    }

    private void removeAllFieldViews() {
        // Falls back to the last known location when the draft has no coordinates
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        // A missing coordinate replaces both, so a draft with only a latitude gets the stored
        // pair. The draft is written back before restartPosting starts the posting service.
        if (postingDraft != null && (!postingDraft.hasLatitude() || !postingDraft.hasLongitude())) {
            LatLng coords = AppPreferences.getLastLocationLatLng();
            postingDraft.setLatitude(coords.latitude);
            postingDraft.setLongitude(coords.longitude);
            postingDraftRepository.updatePostingDraft(postingDraft);
        }
    }

    /**
     * Success and failure both end the posting in progress. Success also advances the cycle
     * counter, and failure logs the details and the exception. The update is stored before the
     * paused check so onResume can render it later.
     */
    private UseCaseObserver<PostingStatusUpdate> createStatusObserver() {
        return new UseCaseObserver<PostingStatusUpdate>() {
            @Override
            public void onNext(PostingStatusUpdate statusUpdate) {
                postingStatusUpdate = statusUpdate;
                if (statusUpdate.getType() == PostingStatusUpdate.Type.POSTED_SUCCESSFULLY) {
                    isPosting = false;
                    CycleCounter.advanceCycleIndex();
                } else if (statusUpdate.getType() == PostingStatusUpdate.Type.POSTING_EXCEPTION) {
                    isPosting = false;
                    logService.log(statusUpdate.getPostingException().getLogDetails());
                    logService.logException(statusUpdate.getPostingException());
                }
                if (!paused) {
                    handleStatusUpdate();
                }
            }
        };
    }

    private void startPostingService() {
        Intent postingIntent = NavigationIntents.postingServiceIntent();
        getContext().startService(postingIntent);
    }

    void retry() {
        restartPosting();
    }

    void modify() {
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();

        // The last exception's description is copied in only when the validation results exist and
        // their error list is empty, so the posting screen gets a message when there are no field
        // errors.
        if (postingDraft != null && postingDraft.getAdValidationResults() != null && postingDraft.getAdValidationResults().getErrorList().isEmpty()) {
            postingDraft.getAdValidationResults()
                    .setExceptionMessage(postingStatusUpdate.getPostingException().getErrorDescription());
            postingDraftRepository.updatePostingDraft(postingDraft);
        }

        // 11032 is matched in onActivityResult: cancelling that screen clears the draft and
        // finishes the posting activity.
        startActivityForResult(NavigationIntents.postingIntent()
                , 11032);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        postingDraftRepository.getPostingDraft();

        // Code 672 with OK rebuilds a pending status and restarts posting after 500 ms. Code 671
        // or 672 cancelled records a cancel status, which onResume then renders by going back.
        if (resultCode == Activity.RESULT_OK && requestCode == 672) {
            postingStatusUpdate = new PostingStatusUpdate(PostingStatusUpdate.Type.POSTING_PENDING,
                    new PostingException("Posting Pending"), hasAdId);
            postingUploading.postDelayed(this::restartPosting, 500);
        } else if (resultCode == Activity.RESULT_CANCELED && (requestCode == 671
                || requestCode == 672)) {
            postingStatusUpdate = new PostingStatusUpdate(PostingStatusUpdate.Type.POSTING_CANCELED,
                    new PostingException("Posting Canceled"), hasAdId);
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 11032) {
            postingDraftRepository.clearPostingDraft();
            postingActivity.finish();
        }
    }

    private void showDefaultValidationError() {
        errorMessage.setText(getDefaultValidationErrorMessage());
        errorPublish.setVisibility(View.VISIBLE);
        postingUploading.setVisibility(View.GONE);
    }

    private void showRetryError() {
        showDefaultValidationError();
        retryBtn.setVisibility(View.VISIBLE);
        modifyBtn.setVisibility(View.GONE);
    }

    private void showUploadingState() {
        errorPublish.setVisibility(View.GONE);
        postingUploading.setVisibility(View.VISIBLE);
    }

    /**
     * Null status shows only the uploading panel. POSTING_STARTED and POSTING_PENDING fall to the
     * default case and leave the screen as it is.
     */
    private void handleStatusUpdate() {
        if (postingStatusUpdate == null) {
            showUploadingState();
        } else {
            PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
            switch (postingStatusUpdate.getType()) {
                case POSTED_SUCCESSFULLY:
                    transitionPresenter.decideNextStep(postingStatusUpdate.getAdItem());
                    break;
                case POSTING_EXCEPTION:
                    PostingException postingException = postingStatusUpdate.getPostingException();
                    // Validation errors show Modify so the ad can be edited, while other failures
                    // show Retry with the default message. Either way the error is tracked and the
                    // presenter's posting status is cleared.
                    if (postingException.isValidationError()) {
                        if (postingDraft != null) {
                            postingDraft.setAdValidationResults(postingException.getAdValidationResults());
                        }
                        showValidationError(transitionPresenter.getErrorMessage());
                    } else {
                        showRetryError();
                    }
                    handlePostingException(postingException);
                    break;
                case POSTING_CANCELED:
                    loadingMessage.setVisibility(View.GONE);
                    // Leaves through the activity's back handling after 500 ms; canDoOnBackPressed
                    // allows this because the status is POSTING_CANCELED.
                    postingUploading.postDelayed(() -> postingActivity.onBackPressed(), 500);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Order matters. The status is cleared so handleStatusUpdate shows the uploading panel, then
     * the service starts, and only then is POSTING_STARTED stored. That status falls to the
     * default case, so a resume keeps the uploading view and back stays blocked.
     */
    private void restartPosting() {
        removeAllFieldViews();
        postingStatusUpdate = null;
        handleStatusUpdate();
        startPostingService();
        postingStatusUpdate = new PostingStatusUpdate(PostingStatusUpdate.Type.POSTING_STARTED,
                new PostingException(Status.OK, "Posting Started"), hasAdId);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes first so the presenter is set before onCreate calls setView on it.
        getNetComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transitionPresenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Consumes every touch so views beneath this fragment cannot be reached while it is shown.
        view.setOnTouchListener((v, event) -> true);
        transitionPresenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        hasAdId = postingDraft != null && !TextUtils.isEmpty(postingDraft.getAdId());

        paused = false;

        // A status held from before the pause, or set by onActivityResult, is rendered first. Only
        // without one is a status rebuilt from the draft. Network and validation errors become
        // failures shown at once, pending restarts posting after 500 ms, and any other draft
        // status leaves the screen unchanged.
        if (postingStatusUpdate != null) {
            handleStatusUpdate();
        } else if (postingDraft != null) {
            if (Status.NETWORK_ERROR.equals(postingDraft.getStatus())) {
                postingStatusUpdate = new PostingStatusUpdate(PostingStatusUpdate.Type.POSTING_EXCEPTION,
                        new PostingException(Status.NETWORK_ERROR, "Network Error"), hasAdId);
                handleStatusUpdate();
            } else if (Status.VALIDATION_ERROR.equals(postingDraft.getStatus())) {
                postingStatusUpdate = new PostingStatusUpdate(PostingStatusUpdate.Type.POSTING_EXCEPTION,
                        new PostingException(postingDraft.getAdValidationResults(), "Validation Errors"), hasAdId);
                handleStatusUpdate();
            } else if (Status.PENDING.equals(postingDraft.getStatus())) {
                postingStatusUpdate = new PostingStatusUpdate(PostingStatusUpdate.Type.POSTING_PENDING,
                        new PostingException("Posting Pending"), hasAdId);
                postingUploading.postDelayed(this::restartPosting, 500);
            }
        }
    }

    @Override
    public void onPause() {
        // Set before the presenter stops so later updates are stored, not rendered.
        paused = true;
        if (transitionPresenter != null) {
            transitionPresenter.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Ends the status subscription made in loadData.
        postingStatusUseCase.dispose();
        super.onDestroy();
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected void configureActionBar() {
        postingActivity.resetContainerMargins();
        postingActivity.hideActionBar();
    }

    /**
     * Back is allowed only after a failure or a cancel. With a null, started, pending or success
     * status it is refused.
     */
    @Override
    public boolean canDoOnBackPressed() {
        return postingStatusUpdate != null &&
                (postingStatusUpdate.getType() == PostingStatusUpdate.Type.POSTING_EXCEPTION
                        || postingStatusUpdate.getType() == PostingStatusUpdate.Type.POSTING_CANCELED);
    }

    @Override
    public String getDefaultValidationErrorMessage() {
        return getString(R.string.posting_validation_error);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_posting_uploading;
    }

    @Override
    public PostingBasePresenter getPresenter() {
        return transitionPresenter;
    }

    @Override
    protected void initializeViews() {
        //default implementation
    }

    @Override
    protected void updateDraft() {
        //default implementation
    }

    @Override
    protected void loadData() {
        // Each update flows through the observer from createStatusObserver into
        // handleStatusUpdate.
        postingStatusUseCase.execute(createStatusObserver(), PostingStatusUpdate.class);
    }

    @Override
    public void showConsumptionPage(AdItem adItem) {
        Intent packageListingIntent = PackageListingActivity.createConsumptionIntent(adItem, null, FeatureOrigin.POSTING,
                MonetizationFeatureCodes.LIMIT);
        launchIntentAndClose(packageListingIntent);
    }

    @Override
    public void showPostingNextStep() {
        onStepSelected(transitionStep);
    }

    @Override
    public void showPropositionPage(AdItem adItem) {
        Intent packageListingIntent = PackageListingActivity
                .createPropositionIntent(adItem, FeatureOrigin.POSTING, false,
                        MonetizationFeatureCodes.LIMIT);
        launchIntentAndClose(packageListingIntent);
    }

    /**
     * With a server error, its code, detail and raw content are tracked. Without one, the code
     * stays -1, the detail stays empty, and the message is the exception's description.
     */
    private void handlePostingException(PostingException ex) {
        PostingErrorResponse.Error error = ex.getError();
        int errorCode = -1;
        // This local shadows the errorMessage view field inside this method.
        String errorMessage = "";
        String errorDetail = "";
        if (error != null) {
            errorCode = error.getCode();
            errorMessage = error.getDetail();
            errorDetail = ex.getErrorContent();
        } else {
            errorMessage = ex.getErrorDescription();
        }
        transitionPresenter.trackSubmissionError(errorCode, errorMessage, errorDetail);
        transitionPresenter.cleanPostingStatus();
    }

    /**
     * Does nothing when there is no posting activity; otherwise the draft is cleared before the
     * new screen starts and the posting activity finishes.
     */
    void launchIntentAndClose(Intent intent) {
        if (postingActivity != null) {
            postingDraftRepository.clearPostingDraft();
            postingActivity.startActivity(intent);
            postingActivity.finish();
        }
    }
}
