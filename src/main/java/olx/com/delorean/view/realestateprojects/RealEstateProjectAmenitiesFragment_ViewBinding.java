/*
 * Binds RealEstateProjectAmenitiesFragment's RecyclerView and toolbar to their layout ids and
 * nulls both in unbind. A missing id or wrong view type throws at bind time.
 */
package olx.com.delorean.view.realestateprojects;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectAmenitiesFragment_ViewBinding implements Unbinder {
  private RealEstateProjectAmenitiesFragment target;

  public RealEstateProjectAmenitiesFragment_ViewBinding(
      RealEstateProjectAmenitiesFragment target, View source) {
    this.target = target;

    // The field must be a RecyclerView, because setAdapterData sets its adapter and layout
    // manager.
    target.amenitiesDetailListView = Utils.findRequiredViewAsType(source, R.id.amenitiesDetailListView, "field 'amenitiesDetailListView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RealEstateProjectAmenitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.amenitiesDetailListView = null;
    target.toolbar = null;
  }
}
