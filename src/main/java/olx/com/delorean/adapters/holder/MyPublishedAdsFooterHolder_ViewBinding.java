/*
 * Fills the two view fields of the paging footer holder from its layout and clears them again on
 * unbind. The lookup fails when a view with the expected id or type is absent.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.posting.PagingListFooter;

public class MyPublishedAdsFooterHolder_ViewBinding implements Unbinder {
  private MyPublishedAdsFooterHolder target;

  public MyPublishedAdsFooterHolder_ViewBinding(MyPublishedAdsFooterHolder target, View source) {
    this.target = target;

    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", PagingListFooter.class);
    target.tvPageInfo = Utils.findRequiredViewAsType(source, R.id.tvPagesInfo, "field 'tvPageInfo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyPublishedAdsFooterHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;
    target.tvPageInfo = null;
  }
}
