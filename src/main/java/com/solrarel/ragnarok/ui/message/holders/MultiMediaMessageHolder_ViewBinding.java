/*
 * Wires the views of a multimedia message row into a MultiMediaMessageHolder and releases them
 * again, using ButterKnife's binding pattern. The constructor lets the base binding fill the
 * inherited fields first. It then looks up eight more views in the row by id. unbind clears those
 * eight fields before handing over to the base unbind.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public class MultiMediaMessageHolder_ViewBinding extends BaseMessageHolder_ViewBinding {
  private MultiMediaMessageHolder target;

  /**
   * Each lookup is required. If an id is absent from the source view, or its view is not of the
   * named class, ButterKnife fails with an exception that quotes the field name, so the layout
   * must contain all eight ids.
   */
  public MultiMediaMessageHolder_ViewBinding(MultiMediaMessageHolder target, View source) {
    super(target, source);

    this.target = target;

    target.layoutMakeOfferParent = Utils.findRequiredViewAsType(source,
        ViewIds.ll_make_Offer_parent, "field 'layoutMakeOfferParent'",
        LinearLayout.class);
    target.cdlMessageContainer = Utils.findRequiredViewAsType(source,
        ViewIds.cdl_message_container, "field 'cdlMessageContainer'",
        ConstraintLayout.class);
    target.ivNotch = Utils.findRequiredViewAsType(source,
        ViewIds.iv_notch, "field 'ivNotch'",
        ImageView.class);
    target.cdlRootView = Utils.findRequiredViewAsType(source,
        ViewIds.cdl_root_view, "field 'cdlRootView'",
        ConstraintLayout.class);
    target.userImageView = Utils.findRequiredViewAsType(source,
        ViewIds.user_image, "field 'userImageView'",
        CircleImageView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source,
        ViewIds.tv_reply_message, "field 'tvReplyMessage'",
        TextView.class);
    target.tvReplyUser = Utils.findRequiredViewAsType(source,
        ViewIds.tv_reply_user, "field 'tvReplyUser'",
        TextView.class);
    target.replyViewGroup = Utils.findRequiredViewAsType(source,
        ViewIds.group_reply_view, "field 'replyViewGroup'",
        Group.class);
  }

  @Override
  public void unbind() {
    MultiMediaMessageHolder target = this.target;
    // Nulling this.target before anything else makes a second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMakeOfferParent = null;
    target.cdlMessageContainer = null;
    target.ivNotch = null;
    target.cdlRootView = null;
    target.userImageView = null;
    target.tvReplyMessage = null;
    target.tvReplyUser = null;
    target.replyViewGroup = null;

    super.unbind();
  }
}
