/*
 * Binds the image, subtitle, title and action views of a MyOrderEmptyView by ID into its
 * package-visible fields, and nulls them on unbind. A missing or mistyped view throws during
 * construction, naming the field.
 */
package olx.com.delorean.view.limits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class MyOrderEmptyView_ViewBinding implements Unbinder {
  private MyOrderEmptyView target;

  public MyOrderEmptyView_ViewBinding(MyOrderEmptyView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.empty_ads_image, "field 'image'", ImageView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.empty_ads_subtitle, "field 'subtitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.empty_ads_title, "field 'title'", TextView.class);
    // The single action button is looked up at empty_ads_action and must be a TextView.
    target.action = Utils.findRequiredViewAsType(source, R.id.empty_ads_action, "field 'action'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first, so a second unbind then throws.
    MyOrderEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setStatus and the show methods throw NullPointerException until the view is
    // bound again.
    target.image = null;
    target.subtitle = null;
    target.title = null;
    target.action = null;
  }
}
