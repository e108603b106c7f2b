/*
 * Binds TextMessageHolder's views to the item layout and hooks a long press on the message text to
 * onMessageLongClickListener. message_text, tv_reply_message and tv_reply_user are optional and
 * can stay null, which is why the holder checks them before use. The other five views are required
 * and fail binding when missing or of the wrong type. unbind nulls every holder field, removes the
 * long-click listener if one was set and throws if called a second time.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public class TextMessageHolder_ViewBinding extends BaseMessageHolder_ViewBinding {
  private TextMessageHolder holder;

  private View messageTextView;

  public TextMessageHolder_ViewBinding(final TextMessageHolder holder, View source) {
    super(holder, source);

    this.holder = holder;

    // Plain findViewById is used because this view is optional; the listener is attached only when
    // it is found.
    View view = source.findViewById(ViewIds.message_text);
    holder.messageText = Utils.castView(view, ViewIds.message_text, "field 'messageText'", TextView.class);
    if (view != null) {
      messageTextView = view;
      // This is a plain OnLongClickListener with no debouncing. The holder's return value passes
      // straight through, so false leaves the event unconsumed.
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View p0) {
          return holder.onMessageLongClickListener(p0);
        }
      });
    }
    holder.layoutMakeOfferParent = Utils.findRequiredViewAsType(source, ViewIds.ll_make_Offer_parent, "field 'layoutMakeOfferParent'", LinearLayout.class);
    holder.cdlMessageContainer = Utils.findRequiredViewAsType(source, ViewIds.cdl_message_container, "field 'cdlMessageContainer'", ConstraintLayout.class);
    holder.ivNotch = Utils.findRequiredViewAsType(source, ViewIds.iv_notch, "field 'ivNotch'", ImageView.class);
    holder.cdlRootView = Utils.findRequiredViewAsType(source, ViewIds.cdl_root_view, "field 'cdlRootView'", ConstraintLayout.class);
    holder.userImageView = Utils.findRequiredViewAsType(source, ViewIds.user_image, "field 'userImageView'", CircleImageView.class);
    // findOptionalViewAsType leaves the field null when the layout has no such view.
    holder.tvReplyMessage = Utils.findOptionalViewAsType(source, ViewIds.tv_reply_message, "field 'tvReplyMessage'", TextView.class);
    holder.tvReplyUser = Utils.findOptionalViewAsType(source, ViewIds.tv_reply_user, "field 'tvReplyUser'", TextView.class);
  }

  @Override
  public void unbind() {
    TextMessageHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.messageText = null;
    holder.layoutMakeOfferParent = null;
    holder.cdlMessageContainer = null;
    holder.ivNotch = null;
    holder.cdlRootView = null;
    holder.userImageView = null;
    holder.tvReplyMessage = null;
    holder.tvReplyUser = null;

    // This check matches the optional lookup: messageTextView stays null when message_text was
    // absent.
    if (messageTextView != null) {
      messageTextView.setOnLongClickListener(null);
      messageTextView = null;
    }

    super.unbind();
  }
}
