/*
 * Starts the posting flow again for the current draft's category in republish mode. Tracking is
 * tagged with the republish origin and the "republish" flow type before the category is looked up
 * from the draft's category id.
 */
package olx.com.delorean.activities;

import android.os.Bundle;

import olx.com.delorean.view.posting.PostingActivity;

public class RepublishActivity extends PostingActivity {
    protected void setTrackingFlowType() {
        trackingContextRepository.setPostingFlowType("republish");
    }

    protected void setTrackingOrigin() {
        trackingContextRepository.setOriginRepublishFlow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackingOrigin();
        setTrackingFlowType();
        // The category goes straight to startPostingForCategory, without the null check the edit
        // flow performs.
        startPostingForCategory(categorizationRepository.getCategoryForPost(
                postingDraftRepository.getPostingDraft().getCategoryId()));
    }
}
