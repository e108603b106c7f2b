/*
 * Opens the posting flow in edit mode for the category of the current posting draft. It first tags
 * tracking with the edit origin and the "edition" flow type. It then looks up the category and,
 * when one is found, applies the category's C2C photo limits to the shared FieldValidator before
 * starting posting for that category.
 */
package olx.com.delorean.activities;

import android.os.Bundle;

import com.norravia.pk.R;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.utils.ToastUtils;
import olx.com.delorean.view.posting.PostingActivity;

public class PostingEditActivity extends PostingActivity {

    /**
     * Writes to the FieldValidator singleton, so the limit also applies to any other code that
     * reads that validator.
     */
    private void saveMaxPhotos(Category category) {
        FieldValidator.getInstance().setCountLimit(category.getMaxPhotos().getC2c());
    }

    private void saveMinPhotos(Category category) {
        FieldValidator.getInstance().setMinImages(category.getMinPhotos().getC2c());
    }

    protected void setTrackingFlowType() {
        trackingContextRepository.setPostingFlowType("edition");

    }

    protected void setTrackingOrigin() {
        trackingContextRepository.setOriginEditFlow();
    }

    @Override
    protected boolean isChecklistModeEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracking is set after the parent's onCreate, so the repositories used here are ready by
        // then.
        setTrackingOrigin();
        setTrackingFlowType();
        Category category = categorizationRepository.getCategoryForPost(
                postingDraftRepository.getPostingDraft().getCategoryId());

        // With no category found, the user sees a connection error toast and the draft is logged.
        // The activity finishes, and the early return skips the photo limits and starting the
        // posting flow.
        if (category == null) {
            ToastUtils.showCustomToast(this, getResources().getString(R.string.connection_error_title));
            logService.log("PostingEditActivity : Category = null : Posting Draft = "
                    + postingDraftRepository.getPostingDraft());
            finish();
            return;
        }

        // The photo limits are stored before the posting flow starts so that the flow sees the
        // limits of this category.
        saveMaxPhotos(category);
        saveMinPhotos(category);
        startPostingForCategory(category);
    }
}
