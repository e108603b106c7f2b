/*
 * Displays a system message as an optional title, subtitle and warning icon, with no timestamp,
 * extras, content or reply layout. Those four base hooks are overridden with empty bodies. bind
 * fills the three views only when the message type is a system type.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.session.UserAccount;

public class SystemDefaultMessageHolder extends BaseMessageHolder {

    ImageView icon;
    TextView title;
    TextView subtitle;

    public SystemDefaultMessageHolder(View itemView,
                                      Conversation conversation,
                                      UserAccount userAccount,
                                      BaseMessageHolder.ReplyAnimationListener replyAnimationListener) {

        super(itemView, conversation, userAccount, replyAnimationListener);
    }

    /**
     * This empty override, and the others below, replace the base behaviour with nothing for this
     * row type.
     */
    @Override
    protected void updateReplyLayout() {

    }

    @Override
    protected void bindViews(View itemView) {
        super.bindViews(itemView);
    }

    @Override
    protected void bindMessageTime(Message message) {

    }

    @Override
    protected void bindExtras(Message message) {
    }

    @Override
    protected void bindContent() {

    }

    @Override
    public void bind(Message message) {
        super.bind(message);
        // Messages of any other type leave the three views with whatever text and visibility an
        // earlier bind gave them. The check uses the core dto SystemMessage, while the cast uses
        // the domain entity class of the same simple name, hence the full name.
        if (SystemMessage.isSystemMessageType(message.getType())) {
            com.solrarel.ragnarok.domain.entity.SystemMessage defaultMessage = (com.solrarel.ragnarok.domain.entity.SystemMessage) message;
            if (!TextUtils.isEmpty(defaultMessage.getSystemMessageDetail().getTitle())) {
                title.setText(defaultMessage.getSystemMessageDetail().getTitle());
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }

            String subtitleText = defaultMessage.getSystemMessageDetail().getSubtitle();
            if (!TextUtils.isEmpty(subtitleText)) {
                subtitle.setText(subtitleText);
                subtitle.setVisibility(View.VISIBLE);
            }else {
                subtitle.setVisibility(View.GONE);
            }

            // The icon value only switches the view on. Its content is never read, and any
            // non-empty value shows the fixed exclamation drawable.
            if (!TextUtils.isEmpty(defaultMessage.getSystemMessageDetail().getIcon())) {
                icon.setVisibility(View.VISIBLE);
                DrawableUtils.setDrawable(icon,DrawableIds.ragnarok_ic_exclamation);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
    }
}
