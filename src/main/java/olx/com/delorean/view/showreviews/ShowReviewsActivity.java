/*
 * Opens the review tabs for a user. The intent carries the user id and the rate under
 * ShowReviewsFragment's keys, and ShowReviewTabsFragment reads them back from this activity's
 * intent. onCreate shows that fragment, hides the toolbar shadow and sets the title.
 */
package olx.com.delorean.view.showreviews;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.usecase.FetchReviews;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class ShowReviewsActivity extends BaseFragmentActivity {

    public static Intent newIntent(String userId, FetchReviews.Rate rate) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ShowReviewsActivity.class);
        intent.putExtra(ShowReviewsFragment.USER_ID_KEY, userId);
        // The rate is stored as a Serializable and picks the tab opened first; null opens the
        // first tab.
        intent.putExtra(ShowReviewsFragment.RATE_KEY, rate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new ShowReviewTabsFragment(), true);
        setToolbarShadowVisible(false);
        setActionBarTitle();
    }

    private void setActionBarTitle() {
        // The action bar is null when the activity has none, so the title is then skipped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.show_review_action_bar_title);
        }
    }
}
