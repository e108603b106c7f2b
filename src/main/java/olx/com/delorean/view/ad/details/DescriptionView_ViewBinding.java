/*
 * Assigns a DescriptionView's separator, label and text fields from views found by id in its
 * layout, and nulls them on unbind. A missing id makes binding throw.
 */
package olx.com.delorean.view.ad.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norravia.pk.R;

public class DescriptionView_ViewBinding implements Unbinder {
  private DescriptionView target;

  public DescriptionView_ViewBinding(DescriptionView target, View source) {
    this.target = target;

    // The separator is looked up without a type check because its field is a plain View, so any
    // view type fits.
    target.separator = butterknife.internal.Utils.findRequiredView(source, R.id.view_separator, "field 'separator'");
    target.descriptionLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.description_label, "field 'descriptionLabel'", TextView.class);
    target.txtAdDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_ad_description, "field 'txtAdDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    DescriptionView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separator = null;
    target.descriptionLabel = null;
    target.txtAdDescription = null;
  }
}
