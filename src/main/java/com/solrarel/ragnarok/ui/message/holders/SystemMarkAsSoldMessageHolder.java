/*
 * Shows a system chat message as an ad thumbnail, a title and a column of action buttons. bind
 * runs the base binding first. Only when the message type counts as a system message does it cast
 * the message, load the current ad's image, put the ad title into the title text and rebuild the
 * buttons from the supported deeplinks. Each button stores its link as its view tag, and a click
 * passes that tag as a string to actionListener.onPhoneNumberClicked. The companion view binding
 * fills the view fields.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.audio.StringUtils2;
import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.data.SystemMessageDetailHelper;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Deeplink;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;

import java.util.ArrayList;

public class SystemMarkAsSoldMessageHolder extends BaseMessageHolder {
    TextView title;
    ImageView adIcon;
    LinearLayout actionableItemHolder;

    LayoutInflater inflater;

    public SystemMarkAsSoldMessageHolder(View itemView, Conversation conversation, UserAccount userAccount, ReplyAnimationListener replyAnimationListener) {
        super(itemView, conversation, userAccount, replyAnimationListener);
        // Created once per holder and reused by createActionButton for every button on every bind.
        inflater = LayoutInflater.from(context);
    }

    private void bindAdImage(ChatAd currentAd) {
        // With no current ad the loader is not called and adIcon is left as it is.
        if (currentAd != null) {
            AdImageLoader.loadAdImage(context3, adIcon, currentAd);
        }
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
            ChatAd currentAd = conversation.getCurrentAd();
            bindAdImage(currentAd);
            String titleStr = systemMessage.getSystemMessageDetail().getTitle();
            // The {ad_title} placeholder is given the current ad's title, or an empty string when
            // the conversation has no ad.
            titleStr = StringUtils2.replacePlaceholder(titleStr, "{ad_title}", currentAd != null ? currentAd.getTitle() : "");
            // A null or empty result hides the title with GONE, so it takes no space in the row.
            if (!TextUtils.isEmpty(titleStr)) {
                title.setText(titleStr);
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }
            //actionable message
            ArrayList<Deeplink> systemMessageDetailActionables = SystemMessageDetailHelper.getSupportedActionableComponents(systemMessage.getSystemMessageDetail());
            // This runs on every bind, and addActionableItems clears the old buttons first, so a
            // recycled row never keeps a previous message's buttons.
            addActionableItems(actionableItemHolder, systemMessageDetailActionables);
        }
    }

    /**
     * On a null or empty list this clears the holder and returns, so no buttons are shown.
     */
    private void addActionableItems(LinearLayout holder, ArrayList<Deeplink> actionabeList) {
        // Clearing comes before the empty check, so an empty list still removes buttons left from
        // an earlier bind.
        holder.removeAllViews();

        if (null == actionabeList || actionabeList.isEmpty()) {
            return;
        }

        TextView tvButton;
        for (Deeplink deeplink : actionabeList) {
            tvButton = createActionButton(deeplink);
            // A null button means the inflated layout was not a TextView; that deeplink is skipped
            // and the rest are still added.
            if (null != tvButton) {
                holder.addView(tvButton);
                tvButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds deeplink.getLink(), set in createActionButton; if the link
                        // was null the click does nothing.
                        if (v.getTag() != null) {
                            String phoneNumber = v.getTag().toString();
                            actionListener.onPhoneNumberClicked(phoneNumber);
                        }
                    }
                });
            }
        }
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned view is detached until
     * addActionableItems adds it. Returns null when the root of ragnarok_buttons is not a
     * TextView. The label becomes the text and the link becomes the tag read by the click
     * listener.
     */
    public TextView createActionButton(Deeplink deeplink) {
        TextView tv;
        View btn = inflater.inflate(R.layout.ragnarok_buttons, null, false);
        if (btn instanceof TextView) {
            tv = (TextView) btn;
        } else {
            return null;
        }
        tv.setText(deeplink.getLabel());
        tv.setTag(deeplink.getLink());
        return tv;
    }

    /**
     * This override and the next two are empty, so this row has no reply layout, content or extras
     * binding.
     */
    @Override
    protected void updateReplyLayout() {

    }

    @Override
    protected void bindContent() {

    }

    @Override
    protected void bindExtras(Message message) {

    }

}
