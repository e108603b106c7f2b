/*
 * Connects ListItem's three @BindView fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package olx.com.delorean.view.my.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ListItem_ViewBinding implements Unbinder {
  private ListItem target;

  @UiThread
  public ListItem_ViewBinding(ListItem target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a layout that lacks the id or holds another
    // view type fails with an error that points at that field.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListItem target = this.target;
    // A second unbind throws, because the first one nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow = null;
    target.title = null;
    target.description = null;
  }
}
