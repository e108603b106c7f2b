/*
 * Shows a system safety-tip message as a title, a subtitle and a "view more" link, and hides each
 * one with GONE when its text is null or empty. bind runs the base binding first and fills the
 * three views only when the message type counts as a system message. A click on the content area
 * and a click on the link both report the holder's current message to onMessageAction. The
 * companion view binding fills the fields and attaches both click handlers.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.data.SystemMessageDetailHelper;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.session.UserAccount;

public class SystemSafetyTipMessageHolder extends BaseMessageHolder {
    TextView title;
    TextView subtitle;
    TextView viewMoreTips;

    public SystemSafetyTipMessageHolder(View itemView, Conversation conversation, UserAccount userAccount, ReplyAnimationListener replyAnimationListener) {
        super(itemView, conversation, userAccount, replyAnimationListener);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
    }

    /**
     * Left empty, so this row binds no message time.
     */
    @Override
    protected void bindMessageTime(Message message) {

    }

    @Override
    public void bind(Message message) {
        super.bind(message);
        // The cast on the next line depends on this check; any other message gets only the base
        // binding.
        if (SystemMessage.isSystemMessageType(message.getType())) {
            com.solrarel.ragnarok.domain.entity.SystemMessage systemMessage = (com.solrarel.ragnarok.domain.entity.SystemMessage) message;

            String titleStr = systemMessage.getSystemMessageDetail().getTitle();
            if (!TextUtils.isEmpty(titleStr)) {
                title.setText(titleStr);
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }

            String subTitleStr = systemMessage.getSystemMessageDetail().getSubtitle();
            if (!TextUtils.isEmpty(subTitleStr)) {
                subtitle.setText(subTitleStr);
                subtitle.setVisibility(View.VISIBLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }

            // Only the action's label is shown here; a click never reads it, because showMoreTips
            // just forwards the message.
            String tipsLink = SystemMessageDetailHelper.getActionLabel(systemMessage.getSystemMessageDetail());
            if (!TextUtils.isEmpty(tipsLink)) {
                viewMoreTips.setText(tipsLink);
                viewMoreTips.setVisibility(View.VISIBLE);
            } else {
                viewMoreTips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void updateReplyLayout() {

    }

    @Override
    protected void bindContent() {

    }

    @Override
    protected void bindExtras(Message message) {

    }

    /**
     * Clicks that come before a listener is set are ignored.
     */
    public void onMessageClick(View view) {
        if(actionListener != null) {
            actionListener.onMessageAction(message);
        }
    }

    /**
     * Reports the same call as onMessageClick, so the listener cannot tell whether the link or the
     * content area was tapped.
     */
    public void showMoreTips(View view) {
        if(actionListener != null) {
            actionListener.onMessageAction(message);
        }
    }
}
