/*
 * Extends the V2 details binding with the owner's views: the monetization card, the KYC
 * call-to-action and its divider, the CTA row and divider, the consent buttons and a preview
 * label. The parent constructor runs first and binds the shared fields, then this class binds its
 * own. Unbind clears this class's fields and then passes to the parent, so both layers are
 * released in one call.
 */
package olx.com.delorean.fragments.details;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.kyc.KycCtaView;

public class MyItemDetailsFragmentV2_ViewBinding extends ItemDetailsFragmentV2_ViewBinding {
  /**
   * Kept apart from the parent's own target reference, because each layer nulls only its own
   * reference.
   */
  private MyItemDetailsFragmentV2 target;

  public MyItemDetailsFragmentV2_ViewBinding(MyItemDetailsFragmentV2 target, View source) {
    super(target, source);

    this.target = target;

    target.monetizationCardContainer = Utils.findRequiredViewAsType(source, R.id.monetization_card_container, "field 'monetizationCardContainer'", FrameLayout.class);
    target.kycCtaView = Utils.findRequiredViewAsType(source, R.id.kycCta, "field 'kycCtaView'", KycCtaView.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.kycDivider = Utils.findRequiredView(source, R.id.kycDivider, "field 'kycDivider'");
    target.ctaDivider = Utils.findRequiredViewAsType(source, R.id.ctaDivider, "field 'ctaDivider'", ImageView.class);
    target.ctaContainer = Utils.findRequiredViewAsType(source, R.id.cta_container, "field 'ctaContainer'", LinearLayout.class);
    target.llConsentContainer = Utils.findRequiredViewAsType(source, R.id.llConsentHolder, "field 'llConsentContainer'", LinearLayout.class);
    target.btnConsentAccept = Utils.findRequiredViewAsType(source, R.id.btnConsentAccept, "field 'btnConsentAccept'", Button.class);
    target.btnConsentIgnore = Utils.findRequiredViewAsType(source, R.id.btnConsentIgnore, "field 'btnConsentIgnore'", Button.class);
    target.tvAdPreviewLabel = Utils.findRequiredViewAsType(source, R.id.tvAdPreviewLabel, "field 'tvAdPreviewLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MyItemDetailsFragmentV2 target = this.target;
    // Throws on a repeated unbind, so the parent's own check is never reached in that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monetizationCardContainer = null;
    target.kycCtaView = null;
    target.kycDivider = null;
    target.ctaDivider = null;
    target.ctaContainer = null;
    target.llConsentContainer = null;
    target.btnConsentAccept = null;
    target.btnConsentIgnore = null;
    target.tvAdPreviewLabel = null;

    // Called last, so the parent's fields are cleared after this class's fields; leaving it out
    // would keep the shared views attached to the fragment.
    super.unbind();
  }
}
