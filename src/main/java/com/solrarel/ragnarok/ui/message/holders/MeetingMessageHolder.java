/*
 * Picks a meeting-request row's title and chips from two checks: whether the logged-in user's id
 * equals the message's requester, and whether the message's booking id matches the conversation's
 * current invite while that invite is PENDING. The card itself is filled by the inherited
 * bindContent and bindMeeting, which call back these two overrides. Older requests in the thread,
 * and any request once the current invite has left PENDING, get no chips.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.MeetingInvite;
import com.solrarel.ragnarok.domain.entity.MeetingInviteMessage;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Row for a pending meeting request. The one who asked can view or modify it; the other side can
 * accept it, or reject or modify it. The actions show only while the request is still the
 * conversation's pending meeting.
 */
public class MeetingMessageHolder extends MeetingStatusMessageHolder {

    public MeetingMessageHolder(View itemView, Conversation conversation, UserAccount userAccount,
                                MessageAdapter.MessageAdapterListener listener,
                                ReplyAnimationListener replyAnimationListener) {
        super(itemView, conversation, userAccount, listener, replyAnimationListener);
    }

    private boolean isRequestedByMe() {
        // The logged-in id is the receiver of equals, so a null requester simply counts as someone
        // else.
        return loggedInUser.getUserId().equals(((MeetingInviteMessage) message).getRequestedBy());
    }

    @Override
    protected String getTitle(Constants.MeetingInviteStatus status) {
        return isRequestedByMe() ? stringProvider.getMeetingRequestSentTitle() : stringProvider.getMeetingRequestReceivedTitle();
    }

    @Override
    protected List<MessageCTA> getActions(Constants.MeetingInviteStatus status) {
        MeetingInvite current = conversation.getMeetingInvite();
        // Shows nothing when there is no current invite, when it is no longer PENDING, or when its
        // booking id differs. TextUtils.equals treats two nulls as equal, so a message and an
        // invite both lacking a booking id still match.
        if (current == null || current.getMeetingInviteStatus() != Constants.MeetingInviteStatus.PENDING
                || !android.text.TextUtils.equals(((MeetingInviteMessage) message).getBookingId(), current.getBookingId())) {
            return Collections.emptyList();
        }
        List<MessageCTA> actions = new ArrayList<>();
        // The requester gets one chip. The other side gets accept followed by reject-or-modify, in
        // that order.
        if (isRequestedByMe()) {
            actions.add(new MessageCTA(stringProvider.getMeetingRequestViewModifyCTATitle(), MessageCTAAction.VIEW_OR_MODIFY_MEETING));
        } else {
            actions.add(new MessageCTA(stringProvider.getMeetingRequestAcceptCTATitle(), MessageCTAAction.ACCEPT_MEETING));
            actions.add(new MessageCTA(stringProvider.getMeetingRequestRejectOrModifyCTATitle(), MessageCTAAction.REJECT_OR_MODIFY_MEETING));
        }
        return actions;
    }
}
