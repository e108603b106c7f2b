/*
 * Fills ListSwitchItem's four bound fields from the inflated layout and nulls them on unbind.
 */
package olx.com.delorean.view.my.account;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ListSwitchItem_ViewBinding implements Unbinder {
  private ListSwitchItem target;

  @UiThread
  public ListSwitchItem_ViewBinding(ListSwitchItem target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    // The field named verified is the switch with id status.
    target.verified = Utils.findRequiredViewAsType(source, R.id.status, "field 'verified'", Switch.class);
    // The divider needs no cast, so the plain View lookup is enough.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSwitchItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind hit the
    // IllegalStateException above.
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.verified = null;
    target.divider = null;
  }
}
