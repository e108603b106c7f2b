/*
 * Binds the V2 other-item layout's action buttons and containers to the fragment and routes each
 * button's clicks to a fragment handler, on top of the shared V2 details binding. Each clickable
 * view is also kept in a private field, so unbind can still remove its listener after the
 * fragment's fields are nulled. The parent constructor binds first; unbind clears the fields,
 * detaches six listeners, then releases the parent.
 */
package olx.com.delorean.fragments.details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.IconButton;

public class OtherItemDetailsFragmentV2_ViewBinding extends ItemDetailsFragmentV2_ViewBinding {
  private OtherItemDetailsFragmentV2 target;

  /**
   * Private copies of the clickable views. They stay set during unbind after the fragment's fields
   * are nulled, so the listeners can still be detached.
   */
  private View makeOfferButtonView;

  private View phoneActionButtonView;

  private View chatButtonView;

  private View smsButtonView;

  private View b2cMeetingButtonView;

  private View viewChatButtonView;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public OtherItemDetailsFragmentV2_ViewBinding(final OtherItemDetailsFragmentV2 target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView checks only that the id exists, and castView then checks the type, so a
    // missing view and a wrong type fail with separate errors that name the field.
    view = Utils.findRequiredView(source, R.id.make_offer_button, "field 'makeOfferButton' and method 'onClickMakeOfferButton'");
    target.makeOfferButton = Utils.castView(view, R.id.make_offer_button, "field 'makeOfferButton'", Button.class);
    makeOfferButtonView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that follow each other too closely,
    // so a quick double tap reaches onClickMakeOfferButton only once.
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
    // chatButton is cast to IconButton here, while the other buttons are cast to plain Button.
    target.chatButton = Utils.castView(view, R.id.chat_button, "field 'chatButton'", IconButton.class);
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
    // These views are bound to fields only. They get no listener and so need no private copy.
    target.itemDetailsMain = Utils.findRequiredViewAsType(source, R.id.item_details_main, "field 'itemDetailsMain'", ConstraintLayout.class);
    target.ctaContainer = Utils.findRequiredViewAsType(source, R.id.cta_container, "field 'ctaContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_b2c_meeting, "field 'b2cMeetingButton' and method 'onClickB2CMeetingButton'");
    target.b2cMeetingButton = Utils.castView(view, R.id.btn_b2c_meeting, "field 'b2cMeetingButton'", Button.class);
    b2cMeetingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickB2CMeetingButton();
      }
    });
    // This view is bound for its click handler only. The fragment has no field for it, so unbind
    // touches it only to detach the listener.
    view = Utils.findRequiredView(source, R.id.view_chat_button, "method 'onClickViewChatButton'");
    viewChatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewChatButton();
      }
    });
  }

  @Override
  public void unbind() {
    OtherItemDetailsFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Throws on a second call, before any listener is detached.
    this.target = null;

    target.makeOfferButton = null;
    target.phoneActionButton = null;
    target.chatButton = null;
    target.smsButton = null;
    target.itemDetailsMain = null;
    target.ctaContainer = null;
    target.b2cMeetingButton = null;

    // Clearing each listener drops the anonymous listener, which holds a reference to the
    // fragment.
    makeOfferButtonView.setOnClickListener(null);
    makeOfferButtonView = null;
    phoneActionButtonView.setOnClickListener(null);
    phoneActionButtonView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
    smsButtonView.setOnClickListener(null);
    smsButtonView = null;
    b2cMeetingButtonView.setOnClickListener(null);
    b2cMeetingButtonView = null;
    viewChatButtonView.setOnClickListener(null);
    viewChatButtonView = null;

    // The parent's fields are released last.
    super.unbind();
  }
}
