/*
 * Binds the orders list, empty view and progress footer of InvoicesOrdersFragment from an inflated
 * layout, and nulls them again on unbind.
 */
package olx.com.delorean.view.billing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class InvoicesOrdersFragment_ViewBinding implements Unbinder {
  private InvoicesOrdersFragment target;

  public InvoicesOrdersFragment_ViewBinding(InvoicesOrdersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and it names
    // the quoted field in the message.
    target.ordersList = Utils.findRequiredViewAsType(source, R.id.orders_list, "field 'ordersList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.progressFooter = Utils.findRequiredViewAsType(source, R.id.progress_footer, "field 'progressFooter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoicesOrdersFragment target = this.target;
    // unbind works only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersList = null;
    target.emptyView = null;
    target.progressFooter = null;
  }
}
