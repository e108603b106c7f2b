/*
 * Wires the good-rating feedback layout to its fragment. After the base binding, it stores the tag
 * cloud in the fragment and sends next-button clicks through a debouncing listener to
 * nextButtonClick. unbind reverses this and may run once.
 */
package olx.com.delorean.view.reviews.goodrating;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.reviews.base.BaseReviewsFragment_ViewBinding;
import olx.com.delorean.view.tagcloud.TagCloudView;

public class ReviewGoodRatingFragment_ViewBinding extends BaseReviewsFragment_ViewBinding {
  private ReviewGoodRatingFragment target;

  private View nextButtonView;

  public ReviewGoodRatingFragment_ViewBinding(final ReviewGoodRatingFragment target, final View source) {
    super(target, source);

    this.target = target;

    // These required lookups throw if the layout lacks the id, so a missing tag_cloud or
    // next_button fails when binding.
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'tagCloudView'", TagCloudView.class);
    View view = Utils.findRequiredView(source, R.id.next_button, "method 'nextButtonClick'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.nextButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    final ReviewGoodRatingFragment target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagCloudView = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
