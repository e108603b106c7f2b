/*
 * Assigns the five bound fields of ListTwoLineSwitchItem by id from the source view. On unbind it
 * releases them and its own reference to the target.
 */
package olx.com.delorean.view.my.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ListTwoLineSwitchItem_ViewBinding implements Unbinder {
  private ListTwoLineSwitchItem target;

  @UiThread
  public ListTwoLineSwitchItem_ViewBinding(ListTwoLineSwitchItem target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type stops binding with an error
    // that names the field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // divider stays a plain View, so it is fetched without a type cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.switchItem = Utils.findRequiredViewAsType(source, R.id.switchItem, "field 'switchItem'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListTwoLineSwitchItem target = this.target;
    // unbind works once; after target is nulled below, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.description = null;
    target.divider = null;
    target.switchItem = null;
  }
}
