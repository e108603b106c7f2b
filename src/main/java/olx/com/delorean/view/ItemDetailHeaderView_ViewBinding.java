/*
 * Connects ItemDetailHeaderView's fields to views in the header layout, and clears them again on
 * unbind. Each field except the subtitle uses a required lookup. The subtitle uses an optional
 * lookup and may stay null, which is why the header view null-checks it.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.ad.AdDetailsFavView;

public class ItemDetailHeaderView_ViewBinding implements Unbinder {
  private ItemDetailHeaderView target;

  public ItemDetailHeaderView_ViewBinding(ItemDetailHeaderView target, View source) {
    this.target = target;

    target.txtAdTitle = Utils.findRequiredViewAsType(source, R.id.item_details_ad_title, "field 'txtAdTitle'", TextView.class);
    target.txtAdPrice = Utils.findRequiredViewAsType(source, R.id.item_details_ad_price, "field 'txtAdPrice'", TextView.class);
    // An optional lookup leaves the field null when the id is missing, unlike the required lookups
    // around it.
    target.txtAdSubtitle = Utils.findOptionalViewAsType(source, R.id.item_details_ad_subtitle, "field 'txtAdSubtitle'", TextView.class);
    target.txtAdDate = Utils.findRequiredViewAsType(source, R.id.item_details_ad_date, "field 'txtAdDate'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.item_details_ad_status_text, "field 'statusText'", TextView.class);
    target.txtAdLocation = Utils.findRequiredViewAsType(source, R.id.item_details_ad_location, "field 'txtAdLocation'", TextView.class);
    target.locationPin = Utils.findRequiredViewAsType(source, R.id.location_pin, "field 'locationPin'", ImageView.class);
    target.adFavView = Utils.findRequiredViewAsType(source, R.id.item_ad_fav_button, "field 'adFavView'", AdDetailsFavView.class);
  }

  /**
   * Can be called only once. A second call finds target null and throws.
   */
  @Override
  public void unbind() {
    ItemDetailHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAdTitle = null;
    target.txtAdPrice = null;
    target.txtAdSubtitle = null;
    target.txtAdDate = null;
    target.statusText = null;
    target.txtAdLocation = null;
    target.locationPin = null;
    target.adFavView = null;
  }
}
