/*
 * Wires AdFavView's favImage to the ad_fav_icon view inside the given source view, and clears it
 * again on unbind.
 */
package olx.com.delorean.view.ad;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class AdFavView_ViewBinding implements Unbinder {
  private AdFavView target;

  public AdFavView_ViewBinding(AdFavView target, View source) {
    this.target = target;

    // Required lookup: ButterKnife throws if the id is missing or the view has another type.
    target.favImage = Utils.findRequiredViewAsType(source, R.id.ad_fav_icon, "field 'favImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdFavView target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favImage = null;
  }
}
