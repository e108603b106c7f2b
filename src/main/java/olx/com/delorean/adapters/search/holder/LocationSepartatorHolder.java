/*
 * A row in the location list that shows only the suggestion's title and takes no taps; its title
 * view is set by the matching view binding.
 */
package olx.com.delorean.adapters.search.holder;

import android.view.View;
import android.widget.TextView;

import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;

public class LocationSepartatorHolder extends BaseLocationHolder {

  TextView title;

  public LocationSepartatorHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bind(LocationSuggestion item) {
    title.setText(item.getTitle());
  }
}
