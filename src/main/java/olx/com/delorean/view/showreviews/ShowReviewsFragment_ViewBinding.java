/*
 * Binds ShowReviewsFragment's list and empty-state views by id, and clears both on unbind.
 */
package olx.com.delorean.view.showreviews;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ShowReviewsFragment_ViewBinding implements Unbinder {
    private ShowReviewsFragment target;

    public ShowReviewsFragment_ViewBinding(ShowReviewsFragment target, View source) {
        this.target = target;

        // The lookup throws if the layout lacks either id or has a view of another type.
        target.reviewList = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.review_list, "field 'reviewList'", RecyclerView.class);
        target.emptyState = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShowReviewsFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reviewList = null;
        target.emptyState = null;
    }
}
