/*
 * Created by ButterKnife.bind from AdsEmptyView.init, it sets the image, subtitle, title and
 * action fields from the inflated empty_ads layout. It throws IllegalStateException if any id is
 * missing or has the wrong type. unbind nulls those four fields.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class AdsEmptyView_ViewBinding implements Unbinder {
  private AdsEmptyView target;
  public AdsEmptyView_ViewBinding(AdsEmptyView target, View source) {
    this.target = target;
    target.image = Utils.findRequiredViewAsType(source, R.id.empty_ads_image, "field 'image'", ImageView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.empty_ads_subtitle, "field 'subtitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.empty_ads_title, "field 'title'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.empty_ads_action, "field 'action'", TextView.class);
  }
  @Override
  public void unbind() {
    AdsEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw.
    this.target = null;
    target.image = null;
    target.subtitle = null;
    target.title = null;
    target.action = null;
  }
}
