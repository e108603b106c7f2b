/*
 * Connects the rate fragment to its layout. The constructor finds the rating selector and wires
 * the next button to nextButtonClick; unbind clears both and can run only once.
 */
package olx.com.delorean.view.reviews.rate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.reviews.SelectReviewView;
import olx.com.delorean.view.reviews.base.BaseReviewsFragment_ViewBinding;

public class ReviewRateFragment_ViewBinding extends BaseReviewsFragment_ViewBinding {
  private ReviewRateFragment target;

  private View nextButton;

  public ReviewRateFragment_ViewBinding(final ReviewRateFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a SelectReviewView.
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", SelectReviewView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'nextButtonClick'");
    nextButton = view;
    // Quick repeated taps are dropped, so one press submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nextButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewRateFragment target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rate = null;

    // The listener is removed so the button no longer reaches the unbound fragment.
    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
