/*
 * Fills CustomActionBarView's three view fields by id from the given source view, and nulls them
 * again on unbind. Each lookup is required, so a missing id or a view of the wrong type throws at
 * construction, with the quoted field name in the message.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class CustomActionBarView_ViewBinding implements Unbinder {
  private CustomActionBarView target;

  public CustomActionBarView_ViewBinding(CustomActionBarView target, View source) {
    this.target = target;

    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionBarTitle'", TextView.class);
    target.actionBarSubtitle = Utils.findRequiredViewAsType(source, R.id.action_bar_subtitle, "field 'actionBarSubtitle'", TextView.class);
    target.subtitleTextSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'subtitleTextSwitcher'", TextSwitcher.class);
  }

  @Override
  public void unbind() {
    CustomActionBarView target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBarTitle = null;
    target.actionBarSubtitle = null;
    target.subtitleTextSwitcher = null;
  }
}
