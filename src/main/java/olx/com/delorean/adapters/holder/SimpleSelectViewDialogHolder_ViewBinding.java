/*
 * Looks up the single value TextView of the select option row by id and assigns it to the holder.
 * Unbind clears it, and a second call throws IllegalStateException.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SimpleSelectViewDialogHolder_ViewBinding implements Unbinder {
  private SimpleSelectViewDialogHolder target;

  public SimpleSelectViewDialogHolder_ViewBinding(SimpleSelectViewDialogHolder target,
      View source) {
    this.target = target;

    target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleSelectViewDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValue = null;
  }
}
