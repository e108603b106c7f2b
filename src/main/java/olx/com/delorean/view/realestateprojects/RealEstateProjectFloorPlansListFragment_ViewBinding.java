/*
 * Binds the floor plan list fragment's RecyclerView and enquire button by id, and forwards
 * debounced clicks on the button to onViewClicked. unbind() nulls both fields and removes the
 * listener through the separately kept view reference, since the anonymous listener holds the
 * fragment; calling unbind() twice throws IllegalStateException.
 */
package olx.com.delorean.view.realestateprojects;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectFloorPlansListFragment_ViewBinding implements Unbinder {
  private RealEstateProjectFloorPlansListFragment target;

  private View enquireNowView;

  @UiThread
  public RealEstateProjectFloorPlansListFragment_ViewBinding(
      final RealEstateProjectFloorPlansListFragment target, View source) {
    this.target = target;

    View view;
    target.propertyTypeUnitListView = Utils.findRequiredViewAsType(source, R.id.propertyTypeUnitListView, "field 'propertyTypeUnitListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.enquireNow, "field 'enquireNow' and method 'onViewClicked'");
    target.enquireNow = Utils.castView(view, R.id.enquireNow, "field 'enquireNow'", TextView.class);
    enquireNowView = view;
    // The debouncing listener drops a click that arrives before the previous one is released, so a
    // double tap starts the login or enquiry flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealEstateProjectFloorPlansListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyTypeUnitListView = null;
    target.enquireNow = null;

    enquireNowView.setOnClickListener(null);
    enquireNowView = null;
  }
}
