/*
 * Binds the five child views of a ConsumptionPackageEmptyView by ID into its package-visible
 * fields and clears them again on unbind. Each lookup throws an exception naming the field when a
 * view is missing or has the wrong type.
 */
package olx.com.delorean.view.limits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ConsumptionPackageEmptyView_ViewBinding implements Unbinder {
  private ConsumptionPackageEmptyView target;

  public ConsumptionPackageEmptyView_ViewBinding(ConsumptionPackageEmptyView target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.empty_ads_image, "field 'image'", ImageView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.empty_ads_subtitle, "field 'subtitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.empty_ads_title, "field 'title'", TextView.class);
    // Both buttons are TextViews: the primary at empty_ads_action and the secondary at
    // empty_ads_action2.
    target.primaryAction = Utils.findRequiredViewAsType(source, R.id.empty_ads_action, "field 'primaryAction'", TextView.class);
    target.secondaryAction = Utils.findRequiredViewAsType(source, R.id.empty_ads_action2, "field 'secondaryAction'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared first, so a second unbind throws
    // instead of nulling the fields twice.
    ConsumptionPackageEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fields are null, so a show method called later throws
    // NullPointerException.
    target.image = null;
    target.subtitle = null;
    target.title = null;
    target.primaryAction = null;
    target.secondaryAction = null;
  }
}
