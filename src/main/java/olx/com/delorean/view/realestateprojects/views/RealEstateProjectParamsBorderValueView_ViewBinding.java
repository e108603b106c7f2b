/*
 * Binds the params row's RecyclerView and its separator View by id and clears both on unbind. The
 * separator is looked up as a plain View, so any view type works at that id. The RecyclerView
 * lookup throws if that id holds anything else.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectParamsBorderValueView_ViewBinding implements Unbinder {
  private RealEstateProjectParamsBorderValueView target;

  public RealEstateProjectParamsBorderValueView_ViewBinding(
      RealEstateProjectParamsBorderValueView target, View source) {
    this.target = target;

    target.projectRecyclerView = Utils.findRequiredViewAsType(source, R.id.projectRecyclerView, "field 'projectRecyclerView'", RecyclerView.class);
    target.viewSeperator = Utils.findRequiredView(source, R.id.viewSeperator, "field 'viewSeperator'");
  }

  /**
   * target is nulled first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    RealEstateProjectParamsBorderValueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectRecyclerView = null;
    target.viewSeperator = null;
  }
}
