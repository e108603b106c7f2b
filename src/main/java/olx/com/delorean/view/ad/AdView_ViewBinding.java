/*
 * Wires all eleven AdView fields to views inside the given source view, and nulls each one on
 * unbind. Every lookup is required except the posted-date text.
 */
package olx.com.delorean.view.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class AdView_ViewBinding implements Unbinder {
  private AdView target;

  public AdView_ViewBinding(AdView target, View source) {
    this.target = target;

    // Required, type-checked lookups: ButterKnife throws at bind time if an id is missing or has
    // the wrong type.
    target.adImage = Utils.findRequiredViewAsType(source, R.id.item_ad_image, "field 'adImage'", ImageView.class);
    target.txtAdTitle = Utils.findRequiredViewAsType(source, R.id.item_ad_title, "field 'txtAdTitle'", TextView.class);
    target.txtAdPrice = Utils.findRequiredViewAsType(source, R.id.item_ad_price, "field 'txtAdPrice'", TextView.class);
    target.txtAdHeader = Utils.findRequiredViewAsType(source, R.id.item_ad_header, "field 'txtAdHeader'", TextView.class);
    // The favourite button is itself an AdFavView, so its own binding runs when that view is
    // constructed.
    target.adFavView = Utils.findRequiredViewAsType(source, R.id.item_ad_fav_button, "field 'adFavView'", AdFavView.class);
    target.txtAdLocation = Utils.findRequiredViewAsType(source, R.id.item_details_ad_location, "field 'txtAdLocation'", TextView.class);
    // Optional lookup: a missing view leaves the field null rather than throwing, which is why
    // AdView null-checks it.
    target.textAdPostedDate = Utils.findOptionalViewAsType(source, R.id.item_details_ad_posted_date, "field 'textAdPostedDate'", TextView.class);
    target.categoryNameView = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryNameView'", TextView.class);
    target.spellNameView = Utils.findRequiredViewAsType(source, R.id.spell, "field 'spellNameView'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.ad_status_text, "field 'statusText'", TextView.class);
    // Untyped lookup; spellView is only shown or hidden, so a plain View is enough.
    target.spellView = Utils.findRequiredView(source, R.id.spell_version, "field 'spellView'");
  }

  @Override
  public void unbind() {
    AdView target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImage = null;
    target.txtAdTitle = null;
    target.txtAdPrice = null;
    target.txtAdHeader = null;
    target.adFavView = null;
    target.txtAdLocation = null;
    target.textAdPostedDate = null;
    target.categoryNameView = null;
    target.spellNameView = null;
    target.statusText = null;
    target.spellView = null;
  }
}
