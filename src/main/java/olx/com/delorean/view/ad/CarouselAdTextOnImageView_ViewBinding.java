/*
 * Wires CarouselAdTextOnImageView's image, title and price fields to ids inside the given source
 * view, and clears them on unbind.
 */
package olx.com.delorean.view.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class CarouselAdTextOnImageView_ViewBinding implements Unbinder {
  private CarouselAdTextOnImageView target;

  public CarouselAdTextOnImageView_ViewBinding(CarouselAdTextOnImageView target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so the card's layout must contain all three ids
    // with these types, or binding throws.
    target.adImage = Utils.findRequiredViewAsType(source, R.id.item_ad_image, "field 'adImage'", ImageView.class);
    target.adItemTitle = Utils.findRequiredViewAsType(source, R.id.item_ad_title, "field 'adItemTitle'", TextView.class);
    target.adItemPrice = Utils.findRequiredViewAsType(source, R.id.item_ad_price, "field 'adItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CarouselAdTextOnImageView target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImage = null;
    target.adItemTitle = null;
    target.adItemPrice = null;
  }
}
