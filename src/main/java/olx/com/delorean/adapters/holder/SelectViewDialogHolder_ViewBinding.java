/*
 * Assigns the name, image and arrow views of the category row from its layout by id, and unbind
 * sets them back to null. The lookup fails if a view is absent.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SelectViewDialogHolder_ViewBinding implements Unbinder {
  private SelectViewDialogHolder target;

  public SelectViewDialogHolder_ViewBinding(SelectViewDialogHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'mName'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'mImage'", ImageView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectViewDialogHolder target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mImage = null;
    target.arrow = null;
  }
}
