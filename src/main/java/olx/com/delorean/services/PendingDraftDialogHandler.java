/*
 * Decides, when a posting flow starts, whether to ask the user about a stored posting draft before
 * letting the caller go on. resolveDraftOnStart deletes a draft from an older version. It skips
 * the prompt when the screen is being restored or the draft has no real content. Otherwise it
 * shows a dialog that cannot be cancelled, where one button clears the draft and the other keeps
 * it. Past the one-second guard, the callback runs either at once or after a button tap.
 */
package olx.com.delorean.services;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.norravia.pk.R;
import com.norravia.polaris.di.SIInfraProvider;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.domain.utils.TextUtils;

public class PendingDraftDialogHandler {

    private PostingDraftRepository postingDraftRepository;
    private TrackingService trackingService;
    /**
     * Time of the last accepted call in elapsedRealtime milliseconds; the 0 start lets the first
     * call through.
     */
    private long lastClickTime = 0;
    private LogService logService;

    public PendingDraftDialogHandler(PostingDraftRepository postingDraftRepository, TrackingService trackingService, LogService logService) {
        this.postingDraftRepository = postingDraftRepository;
        this.trackingService = trackingService;
        this.logService = logService;
    }

    public void resolveDraftOnStart(Context context, Bundle savedInstanceState, DraftDecisionCallback callback) {
        // Ignore repeated calls within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            // A call rejected here never invokes the callback, so the caller must not depend on it
            // firing.
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();

        if (postingDraft != null && !postingDraft.isCurrentVersion()) {
            // A draft from an older version is removed from storage, not just ignored for this
            // call.
            postingDraftRepository.updatePostingDraft(null);
            postingDraft = null;
        }

        // A non-null savedInstanceState means the screen is being recreated, so the prompt is not
        // shown again.
        if (postingDraft != null && savedInstanceState == null) {
            final String categoryId =  postingDraft.getCategoryId();
            if (hasEmptyDraft()) {
                callback.onDraftResolved();
            } else {
                showDraftDialog(context, callback, categoryId);
            }
        } else {
            callback.onDraftResolved();
        }
    }

    private boolean hasEmptyDraft() {
        // Re-reads the draft from the repository and relies on it being non-null. A draft with no
        // category counts as empty. Otherwise it is empty only when no steps are completed and the
        // title, description and fields are all empty.
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        return TextUtils.isEmpty(draft.getCategoryId()) || (draft.getCompletedStepsSize() == 0 && TextUtils.isEmpty(draft.getTitle())
                && TextUtils.isEmpty(draft.getDescription()) && draft.getFields().isEmpty());
    }

    private void showDraftDialog(Context context, DraftDecisionCallback callback, final String categoryId) {
        CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(context);
        alertBuilder.setTitle(context.getResources().getString(R.string.pending_draft_header));
        alertBuilder.setMessage(context.getResources().getString(R.string.pending_draft_content));
        alertBuilder.setPositiveText(context.getResources().getString(R.string.pending_draft_action_new));
        alertBuilder.setNeutralText(context.getResources().getString(R.string.pending_draft_action_continue));
        alertBuilder.setPositiveButton((dialog, which) -> {
            logService.log("Discarded old draft");
            SIInfraProvider.INSTANCE.getLocalDraftUseCase().getValue().clearSILocalDraft();
            // Both the local draft and the repository draft are cleared before tracking and
            // resolving.
            postingDraftRepository.updatePostingDraft(null);
            trackingService.postingTapStartNewAd();
            callback.onDraftResolved();
        });

        alertBuilder.setNeutralButton((dialog, which) -> {
            logService.log("Continue with old draft");
            // Logs the whole draft as JSON before continuing with it.
            logService.log(JsonUtils.getCustomGson().toJson(postingDraftRepository.getPostingDraft()));
            trackingService.postingTapContinueDraft(categoryId);
            callback.onDraftResolved();
        });
        // Neither back nor a touch outside closes the dialog, so the callback comes only from one
        // of the two buttons.
        alertBuilder.setCancelable(false);
        alertBuilder.setCanceledOnTouchOutside(false);
        alertBuilder.createAndShow();
    }

    public interface DraftDecisionCallback {
        void onDraftResolved();
    }
}
