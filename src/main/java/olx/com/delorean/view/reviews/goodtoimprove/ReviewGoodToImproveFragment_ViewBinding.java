/*
 * Connects the good-to-improve fragment to its inflated layout. The constructor looks up the tag
 * cloud and the next button and wires the button to nextButtonClick; unbind undoes both. It can be
 * unbound only once.
 */
package olx.com.delorean.view.reviews.goodtoimprove;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.reviews.base.BaseReviewsFragment_ViewBinding;
import olx.com.delorean.view.tagcloud.TagCloudView;

public class ReviewGoodToImproveFragment_ViewBinding extends BaseReviewsFragment_ViewBinding {
  private ReviewGoodToImproveFragment target;

  private View nextButton;

  public ReviewGoodToImproveFragment_ViewBinding(final ReviewGoodToImproveFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no view with this id, or if that view is not a TagCloudView. The
    // quoted text names the field in that error.
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'tagCloudView'", TagCloudView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'nextButtonClick'");
    nextButton = view;
    // Taps that come again in quick succession are dropped, so one press calls nextButtonClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nextButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewGoodToImproveFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagCloudView = null;

    // Removing the listener keeps the button from calling into a fragment that is no longer bound.
    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
