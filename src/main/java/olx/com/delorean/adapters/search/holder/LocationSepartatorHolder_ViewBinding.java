/*
 * Fills the separator holder's title from the separator_title view and fails if that view is
 * missing. unbind nulls the title, and a second unbind throws because target is cleared first.
 */
package olx.com.delorean.adapters.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class LocationSepartatorHolder_ViewBinding implements Unbinder {
  private LocationSepartatorHolder target;

  public LocationSepartatorHolder_ViewBinding(LocationSepartatorHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.separator_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationSepartatorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
