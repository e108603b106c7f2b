/*
 * Assigns a MyAccountItem's icon, title, description and divider from the given root view, failing
 * at once when a view is missing. unbind nulls all four, and a second unbind throws
 * IllegalStateException.
 */
package olx.com.delorean.view.my.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class MyAccountItem_ViewBinding implements Unbinder {
  private MyAccountItem target;

  public MyAccountItem_ViewBinding(MyAccountItem target, View source) {
    this.target = target;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // The divider is looked up as a plain View with no type check, unlike the other three.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    MyAccountItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.icon = null;
    target.title = null;
    target.description = null;
    target.divider = null;
  }
}
