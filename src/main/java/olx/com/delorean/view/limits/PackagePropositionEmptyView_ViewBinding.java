/*
 * Binds the five child views of a PackagePropositionEmptyView by ID into its package-visible
 * fields and clears them again on unbind. A missing or mistyped view throws during construction,
 * with the field named in the message.
 */
package olx.com.delorean.view.limits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class PackagePropositionEmptyView_ViewBinding implements Unbinder {
  private PackagePropositionEmptyView target;

  public PackagePropositionEmptyView_ViewBinding(PackagePropositionEmptyView target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.empty_ads_image, "field 'image'", ImageView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.empty_ads_subtitle, "field 'subtitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.empty_ads_title, "field 'title'", TextView.class);
    // The primary button is at empty_ads_action and the secondary at empty_ads_action2. Both must
    // be TextViews.
    target.primaryAction = Utils.findRequiredViewAsType(source, R.id.empty_ads_action, "field 'primaryAction'", TextView.class);
    target.secondaryAction = Utils.findRequiredViewAsType(source, R.id.empty_ads_action2, "field 'secondaryAction'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared first, so a second unbind throws
    // instead of nulling the fields twice.
    PackagePropositionEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fields are null, so showEmpty or either error method throws
    // NullPointerException until the view is bound again.
    target.image = null;
    target.subtitle = null;
    target.title = null;
    target.primaryAction = null;
    target.secondaryAction = null;
  }
}
