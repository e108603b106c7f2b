/*
 * Extends the base binding with the map's inactive overlay. unbind clears that field before the
 * base clears its own, and a second unbind throws.
 */
package olx.com.delorean.view.map;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.BaseMapFieldView_ViewBinding;

public class MapFieldView_ViewBinding extends BaseMapFieldView_ViewBinding {
  private MapFieldView target;

  public MapFieldView_ViewBinding(MapFieldView target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no FrameLayout with this id.
    target.mapInactive = Utils.findRequiredViewAsType(source, R.id.map_inactive, "field 'mapInactive'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MapFieldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mapInactive = null;
    super.unbind();
  }
}
