/*
 * Lays out a text chat bubble that switches sides with message direction, and binds its text,
 * delivery-status icon and quoted reply. updateReplyLayout picks the bubble and notch drawables
 * and the outer margins from isIncoming, bannerVisible and the message's system tip. It then
 * reapplies ConstraintSet rules on cdlRootView for the notch, user image, bubble and CTA group,
 * sets the layout params and calls the base. Each constraint helper clones the root's current
 * constraints, changes only its own view's anchors and applies the result, so each one builds on
 * the state the previous one left.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Optional;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.Dimen;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.audio.MessageHelper2;
import com.solrarel.ragnarok.audio.TextViewDrawables;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter;
import com.solrarel.ragnarok.ui.utils.DimenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class TextMessageHolder extends BaseMessageHolder {

    TextView messageText;
    LinearLayout layoutMakeOfferParent;

    ConstraintLayout cdlMessageContainer;

    protected ImageView ivNotch;

    ConstraintLayout cdlRootView;

    CircleImageView userImageView;

    protected TextView tvReplyMessage;

    protected TextView tvReplyUser;


    public TextMessageHolder(View itemView, Conversation conversation, UserAccount userAccount, MessageAdapter.MessageAdapterListener messageAdapterListener,
                             ReplyAnimationListener replyAnimationListener) {
        super(itemView, conversation, userAccount, replyAnimationListener);
    }


    /**
     * Picks the bubble, notch and margins from direction and banner state. With a visible banner
     * and no system tip, the notch is hidden and the bottom margin shrinks to
     * module_tiny. Otherwise the notch shows.
     */
    @Override
    protected void updateReplyLayout() {
        int bottomMargin;
        int topMargin;
        // margin, bottomMargin and topMargin all hold module_small; only smallBottomMargin
        // differs, holding module_tiny.
        int margin = DimenUtils.getDimensionPixelSize(layoutMakeOfferParent.getContext(), Dimen.module_small);
        bottomMargin = margin;
        topMargin = DimenUtils.getDimensionPixelSize(layoutMakeOfferParent.getContext(), Dimen.module_small);
        int smallBottomMargin = DimenUtils.getDimensionPixelSize(layoutMakeOfferParent.getContext(), Dimen.module_tiny);
        // The cast requires layoutMakeOfferParent to carry RecyclerView.LayoutParams; any other
        // type throws ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) layoutMakeOfferParent.getLayoutParams();
        if (isIncoming) {
            layoutMakeOfferParent.setGravity(Gravity.START);
            if (bannerVisible) {
                if (message.getSystemTip() == null) {
                    cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_message_bubble_other);
                    ivNotch.setImageResource(DrawableIds.ic_notch_message_other);
                    ivNotch.setVisibility(View.GONE);
                    // This is the only case with side margins. For example, if module_small were
                    // 8px and module_tiny 4px, the margins would be left 8, top 0, right 8, bottom
                    // 4.
                    layoutParams.setMargins(margin, 0, margin, smallBottomMargin);
                } else {
                    cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_message_bubble_other);
                    ivNotch.setImageResource(DrawableIds.ic_notch_message_other);
                    ivNotch.setVisibility(View.VISIBLE);
                    // The tip case and the no-banner case below give the same bubble, a visible
                    // notch and only a module_small bottom margin.
                    layoutParams.setMargins(0, 0, 0, bottomMargin);
                }
            } else {
                cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_message_bubble_other);
                ivNotch.setImageResource(DrawableIds.ic_notch_message_other);
                ivNotch.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, 0, 0, bottomMargin);
            }
        } else {
            layoutMakeOfferParent.setGravity(Gravity.END);
            if (bannerVisible) {
                if (message.getSystemTip() == null) {
                    //Override background drawable
                    cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_message_bubble_own);
                    ivNotch.setImageResource(DrawableIds.ic_notch_message_own);
                    ivNotch.setVisibility(View.GONE);
                    // Unlike the incoming case, the outgoing banner case gets no side margins,
                    // only the module_tiny bottom margin.
                    layoutParams.setMargins(0, 0, 0, smallBottomMargin);
                } else {
                    cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_message_bubble_own);
                    ivNotch.setImageResource(DrawableIds.ic_notch_message_own);
                    ivNotch.setVisibility(View.VISIBLE);
                    // topMargin is used here as the bottom margin; it is also module_small, so the
                    // outgoing spacing matches the incoming bottomMargin.
                    layoutParams.setMargins(0, 0, 0, topMargin);
                }
            } else {
                cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_message_bubble_own);
                ivNotch.setImageResource(DrawableIds.ic_notch_message_own);
                ivNotch.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, 0, 0, topMargin);
            }
        }
        // The four helpers run in sequence on cdlRootView, each cloning the constraints the
        // previous one applied.
        updateReplyConstraints();
        applyUserImageConstraints();
        applyMessageContainerConstraints();
        updateUserImageVisibility();
        // Margins changed on the params object take effect only once the params are set back on
        // the view.
        layoutMakeOfferParent.setLayoutParams(layoutParams);
        super.updateReplyLayout();
    }

    /**
     * Returns the reply-header label. Incoming messages get the "you" title. Outgoing messages get
     * the buyer title when the current ad has a non-empty seller id, and the seller title
     * otherwise. An outgoing call therefore needs conversation.getCurrentAd() to be non-null.
     */
    private String showSafetyTipInfo () {
        if (isIncoming) {
            return tvReplyMessage.getContext().getString(StringResources2.ragnarok_label_reply_user_title_you).toString();
        } else {
            if (MessageHelper2.hasText(conversation.getCurrentAd().getSellerId())) {
                return tvReplyMessage.getContext().getString(StringResources2.ragnarok_label_reply_user_title_buyer).toString();
            } else {
                return tvReplyMessage.getContext().getString(StringResources2.ragnarok_label_reply_user_title_seller).toString();
            }
        }
    }

    /**
     * Hangs the notch below the bubble, aligned to the bubble's start edge for incoming and its
     * end edge for outgoing. The opposite side is cleared first: a recycled row could otherwise
     * keep both horizontal anchors, and ConstraintLayout would then centre the notch.
     */
    private void updateReplyConstraints() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cdlRootView);
        constraintSet.connect(ivNotch.getId(), ConstraintSet.TOP, cdlMessageContainer.getId(), ConstraintSet.BOTTOM);
        if (isIncoming) {
            constraintSet.clear(ivNotch.getId(), ConstraintSet.END);
            constraintSet.connect(ivNotch.getId(), ConstraintSet.START, cdlMessageContainer.getId(), ConstraintSet.START);
        } else {
            constraintSet.clear(ivNotch.getId(), ConstraintSet.START);
            constraintSet.connect(ivNotch.getId(), ConstraintSet.END, cdlMessageContainer.getId(), ConstraintSet.END);
        }
        constraintSet.applyTo(cdlRootView);
    }

    /**
     * Does nothing when the base holder has no messageCTAGroup. Otherwise the group spans from the
     * bubble's edge to the far parent edge, and a bias of 0 or 1 keeps it against the bubble's
     * start (incoming) or end (outgoing).
     */
    private void updateUserImageVisibility() {
        if (null != messageCTAGroup) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(cdlRootView);
            if (isIncoming) {
                constraintSet.connect(messageCTAGroup.getId(), ConstraintSet.START, cdlMessageContainer.getId(), ConstraintSet.START);
                constraintSet.connect(messageCTAGroup.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                constraintSet.setHorizontalBias(messageCTAGroup.getId(), 0f);
            } else {
                constraintSet.connect(messageCTAGroup.getId(), ConstraintSet.END, cdlMessageContainer.getId(), ConstraintSet.END);
                constraintSet.connect(messageCTAGroup.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.setHorizontalBias(messageCTAGroup.getId(), 1f);
            }
            constraintSet.applyTo(cdlRootView);
        }
    }

    /**
     * Pins the user image to the parent's start for incoming and its end for outgoing, and clears
     * the other side so a recycled row does not keep both anchors.
     */
    private void applyUserImageConstraints() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cdlRootView);
        if (isIncoming) {
            constraintSet.clear(userImageView.getId(), ConstraintSet.END);
            constraintSet.connect(userImageView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        } else {
            constraintSet.clear(userImageView.getId(), ConstraintSet.START);
            constraintSet.connect(userImageView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        }
        constraintSet.applyTo(cdlRootView);
    }

    /**
     * The side next to the user image gets module_small. The far side gets
     * ad_app_icon_gallery_size as sideMargin. Incoming passes 0.0f and outgoing 1.0f.
     */
    private void applyMessageContainerConstraints() {
        int sideMargin = DimenUtils.getDimensionPixelSize(layoutMakeOfferParent.getContext(), Dimen.ad_app_icon_gallery_size);
        int margin = DimenUtils.getDimensionPixelSize(layoutMakeOfferParent.getContext(), Dimen.module_small);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cdlRootView);
        if (isIncoming) {
            constraintSet.clear(cdlMessageContainer.getId(), ConstraintSet.END);
            constraintSet.connect(cdlMessageContainer.getId(), ConstraintSet.START, userImageView.getId(), ConstraintSet.END);
            constraintSet.connect(cdlMessageContainer.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.setMargin(cdlMessageContainer.getId(), ConstraintSet.START, margin);
            // The gone margin keeps the module_small gap when userImageView is GONE and the
            // bubble's start constraint falls back to that margin.
            constraintSet.setGoneMargin(cdlMessageContainer.getId(), ConstraintSet.START, margin);
            constraintSet.setHorizontalBias(cdlMessageContainer.getId(), 0.0f);
            // The far-side sideMargin keeps the bubble from reaching the opposite edge of the row.
            constraintSet.setMargin(cdlMessageContainer.getId(), ConstraintSet.END, sideMargin);
        } else {
            constraintSet.clear(cdlMessageContainer.getId(), ConstraintSet.START);
            constraintSet.connect(cdlMessageContainer.getId(), ConstraintSet.END, userImageView.getId(), ConstraintSet.START);
            constraintSet.connect(cdlMessageContainer.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.setMargin(cdlMessageContainer.getId(), ConstraintSet.END, margin);
            constraintSet.setGoneMargin(cdlMessageContainer.getId(), ConstraintSet.END, margin);
            constraintSet.setHorizontalBias(cdlMessageContainer.getId(), 1.0f);
            constraintSet.setMargin(cdlMessageContainer.getId(), ConstraintSet.START, sideMargin);
        }
        constraintSet.applyTo(cdlRootView);
    }

    @Optional
    public boolean onMessageLongClickListener(View view) {
        if (actionListener != null) {
            actionListener.onMessageLongClicked(view, message);
        }
        return false;
    }

    @Override
    protected void bindContent() {
        // Hidden messages get all four compound drawables on messageTime cleared. Otherwise the
        // icon from MessageHelper2.getStatusIcon is set on it with the neutral_main color.
        if (MessageHelper2.isHidden(message)) {
            TextViewDrawables.setDrawables(messageTime,0,0, 0,0);
        } else {
            int color = R.color.neutral_main;
            if (message.getStatus() == 8)
                color = R.color.neutral_main;

            DrawableUtils.setCompoundDrawables(messageTime, color, 0, 0, MessageHelper2.getStatusIcon(message), 0);
        }
    }

    @Override
    protected void bindExtras(Message message) {
        super.bindExtras(message);

        // messageText is an optional binding and may be null, in which case no text or reply
        // header is bound.
        if (messageText != null) {
            // LinkMovementMethod makes link spans in the text respond to taps.
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString spanString = SpannableString.valueOf(message.getMessage());
            TypefaceSpan span = new TypefaceSpan("monospace");
            spanString.setSpan(span, message.getMessage().length(), spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            messageText.setText(spanString);
            // The reply header is filled only when this message replies to another and both reply
            // views exist in the layout, since both are optional bindings.
            if(message.getReplyTo() != null && tvReplyUser != null && tvReplyMessage != null) {
                tvReplyUser.setText(showSafetyTipInfo());
                tvReplyMessage.setText(message.getReplyTo().getMessageDTO().getMessage());
            }

        }
    }

    @Override
    public void bind(Message message) {
        super.bind(message);
    }

    @Override
    public void bindSafetyTip(Message message) {
        super.bindSafetyTip(message);
    }
}
