/*
 * Adds the map icon to the base search-card binding. unbind clears the icon before the base clears
 * the input, and a second call throws.
 */
package olx.com.delorean.view.map;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SearchByNameView_ViewBinding extends SearchByNameDefaultView_ViewBinding {
  private SearchByNameView target;

  public SearchByNameView_ViewBinding(SearchByNameView target, View source) {
    super(target, source);

    this.target = target;

    // Uses the same id that the parent's click switch treats as the auto-locate control.
    target.mapIcon = Utils.findRequiredViewAsType(source, R.id.search_map_location_icon, "field 'mapIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchByNameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mapIcon = null;
    super.unbind();
  }
}
