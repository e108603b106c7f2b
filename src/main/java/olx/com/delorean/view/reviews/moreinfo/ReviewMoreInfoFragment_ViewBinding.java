/*
 * Connects the more-info fragment to its layout. The constructor finds the text field and wires
 * the next button to nextButtonClick; unbind clears both. It can be unbound only once.
 */
package olx.com.delorean.view.reviews.moreinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.reviews.base.BaseReviewsFragment_ViewBinding;

public class ReviewMoreInfoFragment_ViewBinding extends BaseReviewsFragment_ViewBinding {
  private ReviewMoreInfoFragment target;

  private View nextButton;

  public ReviewMoreInfoFragment_ViewBinding(final ReviewMoreInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an AuthenticationTextFieldView. The quoted
    // text names the field in the error.
    target.moreInfo = Utils.findRequiredViewAsType(source, R.id.more_info, "field 'moreInfo'", AuthenticationTextFieldView.class);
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
    ReviewMoreInfoFragment target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreInfo = null;

    // The listener is removed so the button no longer reaches the unbound fragment.
    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
