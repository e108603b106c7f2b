/*
 * Fills DefaultEmptyView's five view fields by id from a source view, and nulls them on unbind.
 * Each lookup is required, so a missing view or wrong type throws with the field name.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class DefaultEmptyView_ViewBinding implements Unbinder {
  private DefaultEmptyView target;

  public DefaultEmptyView_ViewBinding(DefaultEmptyView target, View source) {
    this.target = target;

    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_default_title, "field 'emptyTitle'", TextView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_default_image, "field 'emptyImage'", ImageView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.empty_default_subtitle, "field 'subTitle'", TextView.class);
    // empty_default_action is the same id that DefaultEmptyView.onClick checks.
    target.action = Utils.findRequiredViewAsType(source, R.id.empty_default_action, "field 'action'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.empty_default_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DefaultEmptyView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyTitle = null;
    target.emptyImage = null;
    target.subTitle = null;
    target.action = null;
    target.container = null;
  }
}
