/*
 * Looks up the filter RecyclerView by id in the fragment's root view and stores it in the
 * fragment, throwing if the view is missing. unbind clears the field, and it throws
 * IllegalStateException on a second call.
 */
package olx.com.delorean.fragments.myads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class MyAdsFilterFragment_ViewBinding implements Unbinder {
  private MyAdsFilterFragment target;

  public MyAdsFilterFragment_ViewBinding(MyAdsFilterFragment target, View source) {
    this.target = target;

    target.filtersList = Utils.findRequiredViewAsType(source, R.id.filters_list, "field 'filtersList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAdsFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filtersList = null;
  }
}
