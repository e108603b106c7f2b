/*
 * Assigns an AdInfoView's title, attributes and description fields from views found by id in its
 * inflated layout. unbind clears those fields and drops the target. If any id is missing from the
 * layout, binding throws, so renaming an id there needs the matching change here.
 */
package olx.com.delorean.view.ad.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norravia.pk.R;

public class AdInfoView_ViewBinding implements Unbinder {
  private AdInfoView target;

  public AdInfoView_ViewBinding(AdInfoView target, View source) {
    this.target = target;

    target.txtAdTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_ad_title, "field 'txtAdTitle'", TextView.class);
    target.adAttributesView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_ad_attributes, "field 'adAttributesView'", AdAttributesView.class);
    target.descriptionView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_description_view, "field 'descriptionView'", DescriptionView.class);
  }

  @Override
  public void unbind() {
    AdInfoView target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAdTitle = null;
    target.adAttributesView = null;
    target.descriptionView = null;
  }
}
