/*
 * Sets txtTitle and txtError from the subclass's inflated layout. Every layout a subclass returns
 * must hold both ids as TextViews, or binding throws IllegalStateException. unbind nulls both
 * fields and throws if called twice.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class BaseMapFieldView_ViewBinding implements Unbinder {
  private BaseMapFieldView target;
  public BaseMapFieldView_ViewBinding(BaseMapFieldView target, View source) {
    this.target = target;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.delorean_map_title, "field 'txtTitle'", TextView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.delorean_map_error_text, "field 'txtError'", TextView.class);
  }
  @Override
  public void unbind() {
    BaseMapFieldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtTitle = null;
    target.txtError = null;
  }
}
