/*
 * Adds the owner's monetization container, KYC call-to-action, two dividers and CTA row on top of
 * the base details binding. The parent binds first in the constructor and is released last in
 * unbind, so the base views are the first bound and the last cleared.
 */
package olx.com.delorean.fragments.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.kyc.KycCtaView;

public class MyItemDetailsFragment_ViewBinding extends ItemDetailsFragment_ViewBinding {
  private MyItemDetailsFragment target;

  public MyItemDetailsFragment_ViewBinding(MyItemDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.monetizationCardContainer = Utils.findRequiredViewAsType(source, R.id.monetization_card_container, "field 'monetizationCardContainer'", FrameLayout.class);
    target.kycCtaView = Utils.findRequiredViewAsType(source, R.id.kycCta, "field 'kycCtaView'", KycCtaView.class);
    // A plain View lookup, which checks only that the id exists and not its type.
    target.kycDivider = Utils.findRequiredView(source, R.id.kycDivider, "field 'kycDivider'");
    target.ctaDivider = Utils.findRequiredViewAsType(source, R.id.ctaDivider, "field 'ctaDivider'", ImageView.class);
    target.ctaContainer = Utils.findRequiredViewAsType(source, R.id.cta_container, "field 'ctaContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyItemDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monetizationCardContainer = null;
    target.kycCtaView = null;
    target.kycDivider = null;
    target.ctaDivider = null;
    target.ctaContainer = null;

    // The parent is released after this class's fields are nulled; a second unbind throws before
    // it gets here.
    super.unbind();
  }
}
