/*
 * Connects CreditsAndBillingActivity to its inflated layout. The constructor looks up the toolbar
 * and the four ListItem views by id, stores them in the activity's fields, and makes each list
 * item's click call the matching activity handler. unbind reverses this by clearing the activity's
 * fields and every listener, so the views no longer reference the activity.
 */
package olx.com.delorean.view.my.account.monetization;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.my.account.ListItem;

public class CreditsAndBillingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private CreditsAndBillingActivity target;

  /**
   * Kept only so unbind can remove the click listeners that the constructor sets.
   */
  private View invoicesView;
  private View myOrdersView;
  private View billingInformationView;
  private View businessPackageLandingView;

  public CreditsAndBillingActivity_ViewBinding(
      final CreditsAndBillingActivity activity,
      View source
  ) {
    this.target = activity;

    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    View invoicesItemView = Utils.findRequiredView(source, R.id.invoices, "field 'invoicesItem' and method 'clickInvoices'");
    activity.invoicesItem = Utils.castView(invoicesItemView, R.id.invoices, "field 'invoicesItem'", ListItem.class);
    invoicesView = invoicesItemView;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it just handled,
    // so a fast double tap triggers the handler once.
    invoicesItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clickInvoices();
      }
    });
    View mListItemView = Utils.findRequiredView(source, R.id.my_orders, "field 'mListItem' and method 'clickMyOrders'");
    activity.mListItem = Utils.castView(mListItemView, R.id.my_orders, "field 'mListItem'", ListItem.class);
    myOrdersView = mListItemView;
    mListItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clickMyOrders();
      }
    });
    View billingInformationItemView = Utils.findRequiredView(source, R.id.billing_information, "field 'billingInformationItem' and method 'clickBillingInformation'");
    activity.billingInformationItem = Utils.castView(billingInformationItemView, R.id.billing_information, "field 'billingInformationItem'", ListItem.class);
    billingInformationView = billingInformationItemView;
    billingInformationItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clickBillingInformation();
      }
    });
    View businessPackageLandingView = Utils.findRequiredView(source, R.id.business_package_landing, "field 'businessPackageLanding' and method 'clickBusinessPackageLanding'");
    activity.businessPackageLanding = Utils.castView(businessPackageLandingView, R.id.business_package_landing, "field 'businessPackageLanding'", ListItem.class);
    // The this prefix is needed because the local variable of the same name hides the field.
    this.businessPackageLandingView = businessPackageLandingView;
    businessPackageLandingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clickBusinessPackageLanding();
      }
    });
  }

  @Override
  public void unbind() {
    CreditsAndBillingActivity activity = this.target;
    // Calling unbind twice fails fast instead of working on views that were already cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    activity.toolbar = null;
    activity.invoicesItem = null;
    activity.mListItem = null;
    activity.billingInformationItem = null;
    activity.businessPackageLanding = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views
    // cannot keep it reachable.
    invoicesView.setOnClickListener(null);
    invoicesView = null;
    myOrdersView.setOnClickListener(null);
    myOrdersView = null;
    billingInformationView.setOnClickListener(null);
    billingInformationView = null;
    businessPackageLandingView.setOnClickListener(null);
    businessPackageLandingView = null;
  }
}
