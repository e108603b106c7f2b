/*
 * Butterknife binding for the bad-rating fragment: on top of the base bindings it finds the tag
 * cloud and routes the next button to nextButtonClick, and unbind undoes both before running the
 * base unbind.
 */
package olx.com.delorean.view.reviews.badrating;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.reviews.base.BaseReviewsFragment_ViewBinding;
import olx.com.delorean.view.tagcloud.TagCloudView;

public class ReviewBadRatingFragment_ViewBinding extends BaseReviewsFragment_ViewBinding {
    private ReviewBadRatingFragment target;

    private View nextButtonView;

    public ReviewBadRatingFragment_ViewBinding(final ReviewBadRatingFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view
        // has another type.
        target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'tagCloudView'", TagCloudView.class);
        nextButtonView = Utils.findRequiredView(source, R.id.next_button, "method 'nextButtonClick'");
        // The debouncing listener drops further clicks until the main thread's next loop pass, so
        // a quick double tap submits once.
        nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReviewBadRatingFragment target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tagCloudView = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        super.unbind();
    }
}
