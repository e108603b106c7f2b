/*
 * Displays a system message with a title, a subtitle, an icon loaded from a URL and an action
 * label, and reports the user's taps to actionListener. bind fills the views only for system
 * message types and hides each view whose value is empty. The base hooks for time, extras, reply
 * layout and content are overridden with empty bodies. The view binding wires the email, yes and
 * no views to sendEmail, onHelpfulClick and onNotHelpfulClick.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.data.SystemMessageDetailHelper;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;

public class SystemEmailMessageHolder extends BaseMessageHolder {

    TextView title;
    TextView subtitle;
    TextView actionLabel;
    ImageView icon;

    public SystemEmailMessageHolder(View itemView,
                                    Conversation conversation,
                                    UserAccount userAccount,
                                    BaseMessageHolder.ReplyAnimationListener replyAnimationListener) {

        super(itemView, conversation, userAccount, replyAnimationListener);
    }

    @Override
    protected void bindMessageTime(Message message) {

    }

    @Override
    protected void bindExtras(Message message) {

    }

    @Override
    protected void updateReplyLayout() {

    }

    @Override
    protected void bindViews(View itemView) {
        super.bindViews(itemView);
    }

    @Override
    public void bind(Message message) {
        super.bind(message);
        if (SystemMessage.isSystemMessageType(message.getType())) {
            // The cast targets the domain entity SystemMessage, which is a different class from
            // the core dto used for the type check above.
            com.solrarel.ragnarok.domain.entity.SystemMessage defaultMessage = (com.solrarel.ragnarok.domain.entity.SystemMessage) message;

            String titleText = defaultMessage.getSystemMessageDetail().getTitle();
            if (!TextUtils.isEmpty(titleText)) {
                title.setText(titleText);
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }

            String subtitleText = defaultMessage.getSystemMessageDetail().getSubtitle();
            if (!TextUtils.isEmpty(subtitleText)) {
                subtitle.setText(subtitleText);
                subtitle.setVisibility(View.VISIBLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }

            String iconUrl = defaultMessage.getSystemMessageDetail().getIcon();
            if (!TextUtils.isEmpty(iconUrl)) {
                icon.setVisibility(View.VISIBLE);
                // Unlike the default holder, this holder fetches the icon from the message's own
                // URL.
                loadIcon(icon,iconUrl, DrawableUtils.getDrawable(context, DrawableIds.ragnarok_ic_info));
            } else {
                icon.setVisibility(View.GONE);
            }

            String label = SystemMessageDetailHelper.getActionLabel(defaultMessage.getSystemMessageDetail());
            // An empty label makes the action view INVISIBLE rather than GONE, so it still takes
            // up its space in the layout.
            if (!TextUtils.isEmpty(label)) {
                actionLabel.setText(label);
                actionLabel.setVisibility(View.VISIBLE);
            }else {
                actionLabel.setVisibility(View.INVISIBLE);
            }
        }
    }

    // The default drawable is not used; the image loader handles the icon on its own.
    private void loadIcon(ImageView imageView, String imageUrl, Drawable defaultDrawable) {
        AdImageLoader.loadImage(imageLoader, imageView, imageUrl);
    }

    @Override
    protected void bindContent() {

    }

    /**
     * Reports true for helpful, together with the currently bound message; without an
     * actionListener the tap is ignored.
     */
    public void onHelpfulClick(View v) {
        if (actionListener != null) {
            actionListener.onMessageStatusChanged(true, message);
        }
    }

    /**
     * Same as onHelpfulClick but reports false.
     */
    public void onNotHelpfulClick(View v) {
        if (actionListener != null) {
            actionListener.onMessageStatusChanged(false, message);
        }
    }

    /**
     * Forwards the bound message to onMessageClicked; nothing happens without an actionListener.
     */
    public void sendEmail(View v) {
        if (actionListener != null) {
            actionListener.onMessageClicked(message);
        }
    }
}
