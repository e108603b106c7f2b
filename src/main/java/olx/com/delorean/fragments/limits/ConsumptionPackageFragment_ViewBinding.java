/*
 * Binds ConsumptionPackageFragment's view fields to the views of its inflated layout and wires the
 * activate button. The constructor looks up each required view by id, writes it into the
 * fragment's fields, then attaches a debounced click listener that calls onActivateButtonClick.
 * unbind reverses this once: it nulls every bound field and removes the listener, and a second
 * unbind throws.
 */
package olx.com.delorean.fragments.limits;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norravia.pk.R;

import olx.com.delorean.view.RecyclerViewWithEmptyView;
import olx.com.delorean.view.limits.ConsumptionPackageEmptyView;

public class ConsumptionPackageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private ConsumptionPackageFragment target;

  /**
   * Kept apart from mActivateButton, so unbind can still reach the button to remove its listener
   * after nulling the fragment's field.
   */
  private View activateButtonView;

  public ConsumptionPackageFragment_ViewBinding(final ConsumptionPackageFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type; the quoted text names the field in that message.
    target.mAdConsumptionProgress = Utils.findRequiredViewAsType(source, R.id.ad_consumption_progress, "field 'mAdConsumptionProgress'", ProgressBar.class);
    target.mAdConsumptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.ad_consumption_package_recycler_view, "field 'mAdConsumptionRecyclerView'", RecyclerViewWithEmptyView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.tv_error_view, "field 'mErrorView'", ConsumptionPackageEmptyView.class);
    target.mAdInformationText = Utils.findRequiredViewAsType(source, R.id.ad_consumption_info_text, "field 'mAdInformationText'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mSelectPackageText = Utils.findRequiredViewAsType(source, R.id.select_package_text, "field 'mSelectPackageText'", TextView.class);
    target.mAdConsumptionSubText = Utils.findRequiredViewAsType(source, R.id.ad_consumption_sub_text, "field 'mAdConsumptionSubText'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.consumptionCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'consumptionCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.consumption_activate_btn, "field 'mActivateButton' and method 'onActivateButtonClick'");
    target.mActivateButton = Utils.castView(view, R.id.consumption_activate_btn, "field 'mActivateButton'", AppCompatButton.class);
    activateButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one burst of taps
    // reaches onActivateButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivateButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConsumptionPackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdConsumptionProgress = null;
    target.mAdConsumptionRecyclerView = null;
    target.mErrorView = null;
    target.mAdInformationText = null;
    target.mImageView = null;
    target.mSelectPackageText = null;
    target.mAdConsumptionSubText = null;
    target.mAppBarLayout = null;
    target.consumptionCollapsingToolbarLayout = null;
    target.mActivateButton = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which the
    // button would otherwise keep holding.
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
  }
}
