/*
 * Wires the bought-it layout to its fragment. After the base binding runs, it stores the toggle
 * view in the fragment and routes next-button clicks through a debouncing listener to
 * nextButtonClick. unbind undoes this and may run only once.
 */
package olx.com.delorean.view.reviews.boughtit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.reviews.ToggleReviewView;
import olx.com.delorean.view.reviews.base.BaseReviewsFragment_ViewBinding;

public class ReviewBoughtItFragment_ViewBinding extends BaseReviewsFragment_ViewBinding {
  private ReviewBoughtItFragment target;

  private View nextButtonView;

  public ReviewBoughtItFragment_ViewBinding(final ReviewBoughtItFragment target, final View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the inflated layout lacks the id, so a missing toggle_review or
    // next_button fails when binding rather than on click.
    target.toggleReviewView = Utils.findRequiredViewAsType(source, R.id.toggle_review, "field 'toggleReviewView'", ToggleReviewView.class);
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
    final ReviewBoughtItFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleReviewView = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
