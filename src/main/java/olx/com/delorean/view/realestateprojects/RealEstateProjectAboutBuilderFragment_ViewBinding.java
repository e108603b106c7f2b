/*
 * Connects RealEstateProjectAboutBuilderFragment's four view fields to their ids in the inflated
 * layout, and nulls them again in unbind. Each lookup throws if its id is missing or the view has
 * another type, so while the binding is in place the fragment can rely on all four being non-null.
 */
package olx.com.delorean.view.realestateprojects;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectAboutBuilderFragment_ViewBinding implements Unbinder {
  private RealEstateProjectAboutBuilderFragment target;

  public RealEstateProjectAboutBuilderFragment_ViewBinding(
      RealEstateProjectAboutBuilderFragment target, View source) {
    this.target = target;

    // The string argument names the field in the exception thrown on a failed lookup.
    target.builderImage = Utils.findRequiredViewAsType(source, R.id.builderImage, "field 'builderImage'", ImageView.class);
    target.builderName = Utils.findRequiredViewAsType(source, R.id.builderName, "field 'builderName'", TextView.class);
    target.builderDescription = Utils.findRequiredViewAsType(source, R.id.builderDescription, "field 'builderDescription'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RealEstateProjectAboutBuilderFragment target = this.target;
    // target is cleared first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's setBuilderInformationInView and setToolBar would fail on these
    // fields if called.
    target.builderImage = null;
    target.builderName = null;
    target.builderDescription = null;
    target.toolbar = null;
  }
}
