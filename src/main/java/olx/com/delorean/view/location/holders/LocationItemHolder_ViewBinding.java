/*
 * Connects a LocationItemHolder to its layout. It fills the holder's four view fields by id,
 * routes clicks on the item container to onClick, and undoes both on unbind.
 */
package olx.com.delorean.view.location.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class LocationItemHolder_ViewBinding implements Unbinder {
  private LocationItemHolder target;

  private View itemContainer;

  public LocationItemHolder_ViewBinding(final LocationItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must hold all four views.
    target.text = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'text'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'icon'", ImageView.class);
    target.drillDown = Utils.findRequiredViewAsType(source, R.id.item_drill_down, "field 'drillDown'", ImageView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.item_subtitle, "field 'subtitleText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_container, "method 'onClick'");
    itemContainer = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap reports the position once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocationItemHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.text = null;
    target.icon = null;
    target.drillDown = null;
    target.subtitleText = null;
    itemContainer.setOnClickListener(null);
    itemContainer = null;
  }
}
