/*
 * Adds the map pin to the bindings of SelectLocationMapFragment. The parent binds its own views
 * first, and unbind clears the pin before handing over to the parent's unbind.
 */
package olx.com.delorean.fragments.map;

import android.view.View;

import butterknife.internal.Utils;

import com.norravia.pk.R;

public class DefaultLocationMapFragment_ViewBinding extends SelectLocationMapFragment_ViewBinding {
  private DefaultLocationMapFragment target;

  public DefaultLocationMapFragment_ViewBinding(DefaultLocationMapFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mapPin = Utils.findRequiredView(source, R.id.map_pin, "field 'mapPin'");
  }

  @Override
  public void unbind() {
    DefaultLocationMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapPin = null;

    super.unbind();
  }
}
