/*
 * Wires a BaseMessageHolder to the views of one inflated message row and later releases them. The
 * constructor looks up each view by its id in ViewIds and stores it in a holder field. Required
 * lookups fail at once when the id is absent from the layout, while optional ones leave the field
 * null, so holder code must allow null for those. The ad header card and the auto-reply switch
 * also get click listeners that forward to holder methods, and both views are kept in this object
 * so unbind can detach them. unbind may run once per binding and undoes both the field assignments
 * and the listeners.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.messagecta.MessageCTAViewGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseMessageHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private BaseMessageHolder target;
    /**
     * Same view as cardAdHeader, kept here so unbind can still remove its listener after the
     * holder field has been cleared.
     */
    private View adHeaderView;
    private View autoReplyView;

    public BaseMessageHolder_ViewBinding(BaseMessageHolder target, View view) {
        this.target = target;
        // Required lookup: ButterKnife's findRequiredViewAsType throws, quoting the field
        // description, when the id is missing or the view has another type.
        target.unreadMessagesHeader = butterknife.internal.Utils.findRequiredViewAsType(view, ViewIds.unread_count, "field 'unreadMessagesHeader'", TextView.class);
        target.messageHeader = butterknife.internal.Utils.findRequiredViewAsType(view, ViewIds.header, "field 'messageHeader'", TextView.class);
        // Found as a plain View first because one lookup serves both the cardAdHeader field and
        // the click handler, and the description names both for the error message.
        View ad_header = butterknife.internal.Utils.findRequiredView(view, ViewIds.ad_header, "field 'cardAdHeader' and method 'onAdHeaderClickListener'");
        target.cardAdHeader = butterknife.internal.Utils.castView(ad_header, ViewIds.ad_header, "field 'cardAdHeader'", CardView.class);
        adHeaderView = ad_header;
        // The debouncing listener drops taps that arrive in quick succession after one it has just
        // handled, so a double tap reaches onAdHeaderClickListener once.
        ad_header.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAdHeaderClickListener(clickedView);
            }
        });
        target.cardAdBackground = butterknife.internal.Utils.findRequiredViewAsType(view, ViewIds.card_ad_background, "field 'cardAdBackground'", ConstraintLayout.class);
        target.cardAdImage = butterknife.internal.Utils.findRequiredViewAsType(view, ViewIds.card_ad_image, "field 'cardAdImage'", ImageView.class);
        target.cardAdTitle = butterknife.internal.Utils.findRequiredViewAsType(view, ViewIds.card_ad_title, "field 'cardAdTitle'", TextView.class);
        target.cardAdPrice = butterknife.internal.Utils.findRequiredViewAsType(view, ViewIds.card_ad_price, "field 'cardAdPrice'", TextView.class);
        // Optional lookup: if the layout has no such id, the field is set to null instead of
        // failing, so any use of messageTime and of the other optional fields must allow null.
        target.messageTime = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.message_time, "field 'messageTime'", TextView.class);
        target.messageCTAGroup = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.message_cta_group, "field 'messageCTAGroup'", MessageCTAViewGroup.class);
        // cdlAutoReply and the auto-reply switch are required, so every layout bound through this
        // class must contain them.
        target.cdlAutoReply = butterknife.internal.Utils.findRequiredViewAsType(view, ViewIds.cdl_auto_reply, "field 'cdlAutoReply'", ConstraintLayout.class);
        // Bound like the ad header: one lookup feeds both the autoReplySwitch field and the
        // onAutoReplyClicked handler.
        View auto_reply_switch = butterknife.internal.Utils.findRequiredView(view, ViewIds.auto_reply_switch, "field 'autoReplySwitch' and method 'onAutoReplyClicked'");
        target.autoReplySwitch = butterknife.internal.Utils.castView(auto_reply_switch, ViewIds.auto_reply_switch, "field 'autoReplySwitch'", Switch.class);
        autoReplyView = auto_reply_switch;
        auto_reply_switch.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAutoReplyClicked(clickedView);
            }
        });
        // The safety-tip views, reply animation, container group, root layout and user image that
        // follow are all optional.
        target.safetyTipTitle = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.tvSafetyTipTitle, "field 'safetyTipTitle'", TextView.class);
        target.safetyTipSubtitle = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.tvSafetyTipSubtitle, "field 'safetyTipSubtitle'", TextView.class);
        target.safetyTipIcon = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.ivSafetyTipIcon, "field 'safetyTipIcon'", ImageView.class);
        target.safetyTipOLXIcon = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.ivSafetyTipOlxIcon, "field 'safetyTipOLXIcon'", ImageView.class);
        target.safetyTipInfoIcon = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.ivSafetyTipInfoIcon, "field 'safetyTipInfoIcon'", ImageView.class);
        target.cancelSafetyTip = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.ivCancelSafetyTip, "field 'cancelSafetyTip'", ImageView.class);
        target.safetyTipLayout = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.clSafetyTip, "field 'safetyTipLayout'", ConstraintLayout.class);
        target.replyAnimationView = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.replyAnimation, "field 'replyAnimationView'", LottieAnimationView.class);
        target.msgContainerGroup = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.msg_container_group, "field 'msgContainerGroup'", Group.class);
        target.cdlRootView = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.cdl_root_view, "field 'cdlRootView'", ConstraintLayout.class);
        target.userImageViewBase = butterknife.internal.Utils.findOptionalViewAsType(view, ViewIds.user_image, "field 'userImageViewBase'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still reach the holder.
        BaseMessageHolder target = this.target;
        // A binding can be cleared once; a second call fails here rather than touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unreadMessagesHeader = null;
        target.messageHeader = null;
        target.cardAdHeader = null;
        target.cardAdBackground = null;
        target.cardAdImage = null;
        target.cardAdTitle = null;
        target.cardAdPrice = null;
        target.messageTime = null;
        target.messageCTAGroup = null;
        target.cdlAutoReply = null;
        target.autoReplySwitch = null;
        target.safetyTipTitle = null;
        target.safetyTipSubtitle = null;
        target.safetyTipIcon = null;
        target.safetyTipOLXIcon = null;
        target.safetyTipInfoIcon = null;
        target.cancelSafetyTip = null;
        target.safetyTipLayout = null;
        target.replyAnimationView = null;
        target.msgContainerGroup = null;
        target.cdlRootView = null;
        target.userImageViewBase = null;

        // Listeners are removed from the stored views, not from the holder fields just set to
        // null, which is why those views were kept separately.
        adHeaderView.setOnClickListener(null);
        adHeaderView = null;
        autoReplyView.setOnClickListener(null);
        autoReplyView = null;
    }
}
