/*
 * Connects ConsumptionSuccessFragment's view fields and click handlers to the inflated layout. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * fragment. The two buttons also get debounced listeners that call onMoreExposureButtonClick and
 * onMyAdButtonClick, and they are kept in moreExposureButtonView and myAdButtonView so unbind can
 * detach them. unbind clears target first, so a second call throws, then nulls every field and
 * listener.
 */
package olx.com.delorean.fragments.limits;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ConsumptionSuccessFragment_ViewBinding implements Unbinder {
  private ConsumptionSuccessFragment target;

  private View moreExposureButtonView;

  private View myAdButtonView;

  public ConsumptionSuccessFragment_ViewBinding(ConsumptionSuccessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.more_exposure_btn, "field 'mMoreExposureButton' and method 'onMoreExposureButtonClick'");
    target.mMoreExposureButton = Utils.castView(view, R.id.more_exposure_btn, "field 'mMoreExposureButton'", AppCompatButton.class);
    moreExposureButtonView = view;
    // The debouncing listener ignores taps that come before the previous tap has finished being
    // handled, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreExposureButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ad_btn, "field 'mMyAdButton' and method 'onMyAdButtonClick'");
    target.mMyAdButton = Utils.castView(view, R.id.my_ad_btn, "field 'mMyAdButton'", AppCompatButton.class);
    myAdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyAdButtonClick();
      }
    });
    target.mSuccessProgress = Utils.findRequiredViewAsType(source, R.id.success_progress, "field 'mSuccessProgress'", ProgressBar.class);
    target.mBoostSubtitleText = Utils.findRequiredViewAsType(source, R.id.boost_info_text, "field 'mBoostSubtitleText'", TextView.class);
    target.mInfoCard = Utils.findRequiredViewAsType(source, R.id.info_card, "field 'mInfoCard'", LinearLayout.class);
    target.mAdConsumedText = Utils.findRequiredViewAsType(source, R.id.ad_consume_text, "field 'mAdConsumedText'", TextView.class);
    target.mExposureText = Utils.findRequiredViewAsType(source, R.id.regular_exposure_text, "field 'mExposureText'", TextView.class);
    target.mFeatureAdRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_feature_ad, "field 'mFeatureAdRelativeLayout'", RelativeLayout.class);
    target.mConsumedAdInfo = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'mConsumedAdInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsumptionSuccessFragment target = this.target;
    // A second unbind fails here because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoreExposureButton = null;
    target.mMyAdButton = null;
    target.mSuccessProgress = null;
    target.mBoostSubtitleText = null;
    target.mInfoCard = null;
    target.mAdConsumedText = null;
    target.mExposureText = null;
    target.mFeatureAdRelativeLayout = null;
    target.mConsumedAdInfo = null;

    // Removing the listeners stops the buttons from keeping a reference to the fragment after
    // unbind.
    moreExposureButtonView.setOnClickListener(null);
    moreExposureButtonView = null;
    myAdButtonView.setOnClickListener(null);
    myAdButtonView = null;
  }
}
