/*
 * Binds the non-V2 other-item layout's four action buttons and its main container to the fragment,
 * and wires each button to its click handler, after the base details binding has bound the shared
 * views. Private copies of the clickable views let unbind detach the listeners after nulling the
 * fragment's fields; the parent is then released.
 */
package olx.com.delorean.fragments.details;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class OtherItemDetailsFragment_ViewBinding extends ItemDetailsFragment_ViewBinding {
  private OtherItemDetailsFragment target;

  private View makeOfferButtonView;

  private View phoneActionButtonView;

  private View chatButtonView;

  private View smsButtonView;

  public OtherItemDetailsFragment_ViewBinding(final OtherItemDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup text names both the field and the handler, so the error for a missing view says
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.make_offer_button, "field 'makeOfferButton' and method 'onClickMakeOfferButton'");
    target.makeOfferButton = Utils.castView(view, R.id.make_offer_button, "field 'makeOfferButton'", Button.class);
    makeOfferButtonView = view;
    // Clicks go through Butter Knife's debouncing listener before they reach
    // onClickMakeOfferButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMakeOfferButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_action_button, "field 'phoneActionButton' and method 'onClickPhoneActionButton'");
    target.phoneActionButton = Utils.castView(view, R.id.phone_action_button, "field 'phoneActionButton'", Button.class);
    phoneActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPhoneActionButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_button, "field 'chatButton' and method 'onClickChatButton'");
    // Cast to Button here, whereas the V2 binding casts the same id to IconButton.
    target.chatButton = Utils.castView(view, R.id.chat_button, "field 'chatButton'", Button.class);
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChatButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_button, "field 'smsButton' and method 'onClickButtonSms'");
    target.smsButton = Utils.castView(view, R.id.sms_button, "field 'smsButton'", Button.class);
    smsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonSms();
      }
    });
    // itemDetailsMain must be a RelativeLayout in this layout; binding throws if the view has any
    // other type.
    target.itemDetailsMain = Utils.findRequiredViewAsType(source, R.id.item_details_main, "field 'itemDetailsMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OtherItemDetailsFragment target = this.target;
    // A repeated unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.makeOfferButton = null;
    target.phoneActionButton = null;
    target.chatButton = null;
    target.smsButton = null;
    target.itemDetailsMain = null;

    // Detaching the listeners means the views no longer reference the fragment through them.
    makeOfferButtonView.setOnClickListener(null);
    makeOfferButtonView = null;
    phoneActionButtonView.setOnClickListener(null);
    phoneActionButtonView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
    smsButtonView.setOnClickListener(null);
    smsButtonView = null;

    // The base fields are cleared last.
    super.unbind();
  }
}
