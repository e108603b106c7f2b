/*
 * Connects a LocationSuggestionHolder to its row layout by finding the title, icon and subtitle
 * views and storing them in the holder's fields; each lookup fails if the view is absent or of the
 * wrong type. unbind nulls all three and can run only once, because target is cleared before the
 * fields.
 */
package olx.com.delorean.adapters.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class LocationSuggestionHolder_ViewBinding implements Unbinder {
  private LocationSuggestionHolder target;

  public LocationSuggestionHolder_ViewBinding(LocationSuggestionHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'title'", TextView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_image, "field 'locationIcon'", ImageView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.item_subtitle, "field 'subtitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationSuggestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.locationIcon = null;
    target.subtitleText = null;
  }
}
