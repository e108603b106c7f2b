/*
 * Finds the orders list, progress bar and error view of an OrderStatusFragment in its inflated
 * view and stores them in the fragment's fields. unbind nulls those fields so the fragment no
 * longer holds the views.
 */
package olx.com.delorean.fragments.limits;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.RecyclerViewWithEmptyView;
import olx.com.delorean.view.limits.MyOrderEmptyView;

public class OrderStatusFragment_ViewBinding implements Unbinder {
  private OrderStatusFragment target;

  public OrderStatusFragment_ViewBinding(OrderStatusFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.mOrdersRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.rv_user_orders, "field 'mOrdersRecyclerView'", RecyclerViewWithEmptyView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.order_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.tv_error_view, "field 'mErrorView'", MyOrderEmptyView.class);
  }

  @Override
  public void unbind() {
    OrderStatusFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrdersRecyclerView = null;
    target.mProgressBar = null;
    target.mErrorView = null;
  }
}
