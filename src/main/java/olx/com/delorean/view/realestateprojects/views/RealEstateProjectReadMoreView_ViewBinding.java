/*
 * Binds the single readMore TextView by id and nulls it on unbind. The lookup throws if the id is
 * missing or the view there is not a TextView.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectReadMoreView_ViewBinding implements Unbinder {
  private RealEstateProjectReadMoreView target;

  public RealEstateProjectReadMoreView_ViewBinding(RealEstateProjectReadMoreView target,
      View source) {
    this.target = target;

    target.readMore = Utils.findRequiredViewAsType(source, R.id.readMore, "field 'readMore'", TextView.class);
  }

  /**
   * Call once only: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    RealEstateProjectReadMoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readMore = null;
  }
}
