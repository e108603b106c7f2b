/*
 * Wires AdDetailsFavView's favImage to the ad_fav_icon view inside the given source view, and
 * clears that reference again on unbind.
 */
package olx.com.delorean.view.ad;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class AdDetailsFavView_ViewBinding implements Unbinder {
  private AdDetailsFavView target;

  public AdDetailsFavView_ViewBinding(AdDetailsFavView target, View source) {
    this.target = target;

    // Required lookup: ButterKnife throws if the id is missing or the view is not an ImageView.
    target.favImage = Utils.findRequiredViewAsType(source, R.id.ad_fav_icon, "field 'favImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdDetailsFavView target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favImage = null;
  }
}
