/*
 * Lays out a media message bubble as incoming or outgoing, with isIncoming choosing the side
 * throughout. bind shows a quoted reply block when the message replies to another, and bindContent
 * sets the status icon beside the time. updateReplyLayout mirrors the whole row by side: gravity,
 * bubble and notch drawables, item margins, and three ConstraintSet passes over cdlRootView that
 * place the user image, the bubble and its notch. Each pass clones the current constraints, edits
 * them and applies them, so it keeps whatever the earlier passes set.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.Dimen;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.audio.MessageHelper2;
import com.solrarel.ragnarok.audio.TextViewDrawables;
import com.solrarel.ragnarok.ui.utils.DimenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MultiMediaMessageHolder extends BaseMessageHolder {
    /**
     * Bubble container that receives the background drawable and is positioned by the constraint
     * passes.
     */
    ConstraintLayout cdlMessageContainer;
    ConstraintLayout cdlRootView;
    CircleImageView userImageView;
    TextView tvReplyUser;
    TextView tvReplyMessage;
    Group replyViewGroup;
    protected ImageView ivNotch;
    /**
     * Row container whose gravity and list margins decide which side the bubble sits on.
     */
    LinearLayout layoutMakeOfferParent;

    public MultiMediaMessageHolder(View itemView, Conversation conversation, UserAccount userAccount, ReplyAnimationListener listener) {
        super(itemView, conversation, userAccount, listener);
    }

    @Override
    protected void bindContent() {
        // Hidden messages get no status drawables at all, which also clears any left from an
        // earlier bind.
        if (MessageHelper2.isHidden(message)) {
            TextViewDrawables.setDrawables(messageTime, 0, 0, 0, 0);
        } else {
            // The color resource passed with the status icon is white, except for status 8, which
            // uses neutral_main.
            int backgroundColor = R.color.white;
            if (message.getStatus() == 8) {
                backgroundColor = R.color.neutral_main;
            }
            DrawableUtils.setCompoundDrawables(messageTime,
                    backgroundColor,
                    0, 0, MessageHelper2.getStatusIcon(message), 0);
        }
    }

    @Override
    public void bind(Message message) {
        super.bind(message);
        // The reply block appears only when getReplyTo is non-null; otherwise the whole group is
        // hidden.
        if (message.getReplyTo() != null) {
            replyViewGroup.setVisibility(View.VISIBLE);
            // Despite its name, showSafetyTipLayout returns the label for the quoted author.
            tvReplyUser.setText(showSafetyTipLayout());
            tvReplyMessage.setText(message.getReplyTo().getMessageDTO().getMessage());
        } else {
            replyViewGroup.setVisibility(View.GONE);
        }
    }

    private String showSafetyTipLayout() {
        // Label choice: incoming gives the "you" string; outgoing gives the buyer string when the
        // current ad's seller id has text, and the seller string otherwise.
        if (isIncoming) {
            return tvReplyMessage.getContext().getString(StringResources2.ragnarok_label_reply_user_title_you);
        } else {
            if (MessageHelper2.hasText(conversation.getCurrentAd().getSellerId())) {
                return tvReplyMessage.getContext().getString(StringResources2.ragnarok_label_reply_user_title_buyer);
            } else {
                return tvReplyMessage.getContext().getString(StringResources2.ragnarok_label_reply_user_title_seller);
            }
        }
    }

    @Override
    protected void updateReplyLayout() {
        // Pixel sizes for the side, inner and bottom margins, read from dimension resources.
        int moduleSmallMargin = DimenUtils.getDimensionPixelSize(layoutMakeOfferParent.getContext(), Dimen.module_small);
        int moduleMicroMargin = DimenUtils.getDimensionPixelSize(layoutMakeOfferParent.getContext(), Dimen.ad_app_icon_gallery_size);
        int moduleSizeSmall = DimenUtils.getDimensionPixelSize(layoutMakeOfferParent.getContext(), Dimen.module_small);
        int moduleSizeTiny = DimenUtils.getDimensionPixelSize(layoutMakeOfferParent.getContext(), Dimen.module_tiny);
        // The cast assumes the row's parent supplies RecyclerView.LayoutParams; any other parent
        // makes it throw ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutMakeOfferParent.getLayoutParams();
        if (isIncoming) {
            layoutMakeOfferParent.setGravity(Gravity.START);
            if (bannerVisible) {
                cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_message_bubble_other);
                // Margins are left, top, right, bottom. Example: incoming with a banner gives
                // module_small on the left, ad_app_icon_gallery_size on the right and module_tiny
                // below; without a banner, the bottom margin is module_small instead. Outgoing
                // swaps left and right.
                layoutParams.setMargins(moduleSmallMargin, 0, moduleMicroMargin, moduleSizeTiny);
            } else {
                cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_message_bubble_other);
                layoutParams.setMargins(moduleSmallMargin, 0, moduleMicroMargin, moduleSizeSmall);
            }
            ivNotch.setImageResource(DrawableIds.ic_notch_message_other);
        } else {
            layoutMakeOfferParent.setGravity(Gravity.END);
            if (bannerVisible) {
                cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_message_bubble_own);
                layoutParams.setMargins(moduleMicroMargin, 0, moduleSmallMargin, moduleSizeTiny);
            } else {
                cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_message_bubble_own);
                layoutParams.setMargins(moduleMicroMargin, 0, moduleSmallMargin, moduleSizeSmall);
            }
            ivNotch.setImageResource(DrawableIds.ic_notch_message_own);
        }
        // These are three separate passes, each cloning the layout's current constraints, so the
        // edits of earlier passes are kept.
        updateReplyConstraints();
        updateUserImageVisibility();
        showSafetyTipInfo();
        // The notch is shown in both directions; only its drawable and anchor side change.
        ivNotch.setVisibility(View.VISIBLE);
        // Setting the params back requests a new layout, so the margins changed above take effect.
        layoutMakeOfferParent.setLayoutParams(layoutParams);
        // The parent's version runs last, after this row has been set up.
        super.updateReplyLayout();
    }

    private void showSafetyTipInfo() {
        // Gap between the bubble and the user image, also used as the gone margin when the image
        // is GONE.
        int width = DimenUtils.getDimensionPixelSize(layoutMakeOfferParent.getContext(), Dimen.module_small);
        ConstraintSet constraintLayout = new ConstraintSet();
        constraintLayout.clone(cdlRootView);
        // The two branches mirror each other: START and END swap, and the final value is 0.0F for
        // incoming and 1.0F for outgoing.
        if (isIncoming) {
            constraintLayout.clear(cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.END);
            // The incoming bubble starts at the user image's end and may reach the parent's end;
            // bias 0 keeps a narrower bubble against the image.
            constraintLayout.connect(cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.START, userImageViewBase.getId(), androidx.constraintlayout.widget.ConstraintSet.END);
            constraintLayout.connect(cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.END, ConstraintSet.PARENT_ID, androidx.constraintlayout.widget.ConstraintSet.END);
            constraintLayout.setMargin(cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.START, width);
            constraintLayout.setGoneMargin(cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.START, width);
            constraintLayout.setHorizontalBias(cdlMessageContainer.getId(), 0.0F);
        } else {
            constraintLayout.clear(cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.END);
            // The outgoing bubble ends at the user image's start and may reach back to the
            // parent's start; bias 1 pushes a narrower bubble against the image.
            constraintLayout.connect(cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.END, userImageViewBase.getId(), androidx.constraintlayout.widget.ConstraintSet.START);
            constraintLayout.connect(cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.START, ConstraintSet.PARENT_ID, androidx.constraintlayout.widget.ConstraintSet.START);
            constraintLayout.setMargin(cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.END, width);
            constraintLayout.setGoneMargin(cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.END, width);
            constraintLayout.setHorizontalBias(cdlMessageContainer.getId(), 1.0F);
        }
        constraintLayout.applyTo(cdlRootView);

    }

    private void updateUserImageVisibility() {

        ConstraintSet constraintLayout = new ConstraintSet();
        constraintLayout.clone(cdlRootView);
        if (isIncoming) {
            // Each side clears the opposite horizontal anchor before connecting its own, so a
            // constraint left from the other direction cannot hold the image in place.
            constraintLayout.clear(userImageViewBase.getId(), androidx.constraintlayout.widget.ConstraintSet.END);
            constraintLayout.connect(userImageViewBase.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        } else {
            constraintLayout.clear(userImageViewBase.getId(), ConstraintSet.START);
            constraintLayout.connect(userImageViewBase.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        }
        constraintLayout.applyTo(cdlRootView);
    }

    private void updateReplyConstraints() {
        ConstraintSet constraintLayout = new ConstraintSet();
        constraintLayout.clone(cdlRootView);
        // The notch always hangs below the bubble; only its horizontal edge changes.
        constraintLayout.connect(ivNotch.getId(), ConstraintSet.TOP, cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.BOTTOM);
        if (isIncoming) {
            // Incoming aligns the notch's start with the bubble's start, and outgoing aligns its
            // end with the bubble's end, each clearing the other edge first.
            constraintLayout.clear(ivNotch.getId(), androidx.constraintlayout.widget.ConstraintSet.END);
            constraintLayout.connect(ivNotch.getId(), androidx.constraintlayout.widget.ConstraintSet.START, cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.START);
        } else {
            constraintLayout.clear(ivNotch.getId(), androidx.constraintlayout.widget.ConstraintSet.START);
            constraintLayout.connect(ivNotch.getId(), androidx.constraintlayout.widget.ConstraintSet.END, cdlMessageContainer.getId(), androidx.constraintlayout.widget.ConstraintSet.END);
        }
        constraintLayout.applyTo(cdlRootView);
    }
}
