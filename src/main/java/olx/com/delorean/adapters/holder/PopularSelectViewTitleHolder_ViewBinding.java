/*
 * Sets the title TextView of the popular title holder from its layout by id, and unbind clears it.
 * A second unbind throws IllegalStateException.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class PopularSelectViewTitleHolder_ViewBinding implements Unbinder {
  private PopularSelectViewTitleHolder target;

  public PopularSelectViewTitleHolder_ViewBinding(PopularSelectViewTitleHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_item_popular_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PopularSelectViewTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
