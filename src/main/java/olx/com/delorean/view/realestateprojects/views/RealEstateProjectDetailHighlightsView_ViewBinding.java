/*
 * Binds the highlights view's only RecyclerView from R.id.projectRecyclerView and clears it on
 * unbind. The lookup throws if the layout lacks that id or the view there is not a RecyclerView.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectDetailHighlightsView_ViewBinding implements Unbinder {
  private RealEstateProjectDetailHighlightsView target;

  public RealEstateProjectDetailHighlightsView_ViewBinding(
      RealEstateProjectDetailHighlightsView target, View source) {
    this.target = target;

    target.projectRecyclerView = Utils.findRequiredViewAsType(source, R.id.projectRecyclerView, "field 'projectRecyclerView'", RecyclerView.class);
  }

  /**
   * A second call throws, because the first one nulls target before clearing the field.
   */
  @Override
  public void unbind() {
    RealEstateProjectDetailHighlightsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectRecyclerView = null;
  }
}
