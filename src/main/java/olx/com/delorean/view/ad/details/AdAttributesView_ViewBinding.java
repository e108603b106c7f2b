/*
 * Points an AdAttributesView's label and list fields at views found by id in its inflated layout,
 * and clears them on unbind. A binding can be unbound only once.
 */
package olx.com.delorean.view.ad.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norravia.pk.R;

public class AdAttributesView_ViewBinding implements Unbinder {
  private AdAttributesView target;

  public AdAttributesView_ViewBinding(AdAttributesView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // lacking either view fails at bind time.
    target.attributesLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.attributes_label, "field 'attributesLabel'", TextView.class);
    target.attributesRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_attributes_list, "field 'attributesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdAttributesView target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attributesLabel = null;
    target.attributesRecyclerView = null;
  }
}
