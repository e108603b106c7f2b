/*
 * Binds a dealer-store meeting row from a C2BMeetingInviteMessage, reusing the parent card's
 * layout, icons and schedule formatting. bindContent takes the status, date, time, center and
 * canceller from this message type and passes them to the inherited bindMeeting, which calls back
 * getTitle and getActions. Each method casts the bound message to C2BMeetingInviteMessage, so this
 * holder must only be bound to that type.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.text.TextUtils;
import android.view.View;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.C2BMeetingInviteMessage;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Row for a meeting with a dealer at their store: confirmed or cancelled, with a call action to
 * the number the invite carries.
 */
public class C2BMeetingStatusMessageHolder extends MeetingStatusMessageHolder {

    public C2BMeetingStatusMessageHolder(View itemView, Conversation conversation, UserAccount userAccount,
                                         MessageAdapter.MessageAdapterListener listener,
                                         ReplyAnimationListener replyAnimationListener) {
        super(itemView, conversation, userAccount, listener, replyAnimationListener);
    }

    @Override
    protected void bindContent() {
        C2BMeetingInviteMessage invite = (C2BMeetingInviteMessage) message;
        bindMeeting(invite.getMeetingInviteStatus(), invite.getDate(), invite.getTime(), invite.getCenter(),
                invite.getCancelledBy());
    }

    @Override
    protected String getTitle(Constants.MeetingInviteStatus status) {
        // Four statuses give the cancel text; every other status, pending or done included, gives
        // the confirm text.
        switch (status) {
            case REJECTED:
            case OLX_CANCELLED:
            case B2C_CANCELLED_BUYER:
            case B2C_CANCELLED_SELLER:
                return stringProvider.getC2BMeetingCancelText();
            default:
                return stringProvider.getC2BMeetingConfirmText();
        }
    }

    @Override
    protected List<MessageCTA> getActions(Constants.MeetingInviteStatus status) {
        // With no number there is no chip, and the empty list makes the parent's bindActions hide
        // the chip group.
        if (TextUtils.isEmpty(((C2BMeetingInviteMessage) message).getPhoneNumber())) return Collections.emptyList();
        return Collections.singletonList(new MessageCTA(stringProvider.getCallCTATitle(), MessageCTAAction.CALL));
    }

    /**
     * The call action dials the number of the invite itself.
     */
    @Override
    public void onCtaSelected(MessageCTA action) {
        // Only a CALL tap with an actionListener present dials. Other actions, or a missing
        // listener, fall back to the parent, which forwards the action with the message.
        if (action.getAction() == MessageCTAAction.CALL && actionListener != null) {
            actionListener.onPhoneNumberClicked(((C2BMeetingInviteMessage) message).getPhoneNumber());
        } else {
            super.onCtaSelected(action);
        }
    }
}
