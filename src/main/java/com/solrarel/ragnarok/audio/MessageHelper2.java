package com.solrarel.ragnarok.audio;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.domain.entity.CallMessage;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.ImageMessage;
import com.solrarel.ragnarok.domain.entity.LocationMessage;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.entity.SMSMessage;
import com.solrarel.ragnarok.domain.entity.SystemMessage;
import com.solrarel.ragnarok.domain.entity.VoiceMessage;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;

public class MessageHelper2 {

    /**
     * Returns 0, meaning no icon, for excluded types. Statuses 0, 7 and 8 map to the double check
     * and 2 to the single check. Every other status, including unknown ones, shows as pending.
     */
    public static int getStatusIcon(Message message) {
        int iconRes = 0;
        if (!isSupportedType(message.getType())) {
            return iconRes;
        }
        switch (message.getStatus()) {
            case 0:
            case 7:
            case 8:
                iconRes = DrawableIds.ragnarok_ic_chat_double_check;
                break;
            case 2:
                iconRes = DrawableIds.ragnarok_ic_chat_single_check;
                break;
            case 1:
            case 3:
            case 5:
            default:
                iconRes = DrawableIds.ragnarok_ic_chat_pending;
                break;
        }
        return iconRes;
    }

    private static boolean isSupportedType(int type) {
        // Among the excluded types are 9 and 10, which getNotificationText treats as CallMessage
        // and SMSMessage.
        return type != 10 && type != 9 && type != 13 && type != 14 && type != 15 && type != 16;
    }

    /**
     * The type code decides the cast, so the message must be the matching subclass or a
     * ClassCastException follows. adTitle is used only for type 17. Unlisted types return the raw
     * text, which may be null.
     */
    public static String getNotificationText(Context context, Message message, String adTitle) {
        String subtitle;
        switch (message.getType()) {
            case 1:
                subtitle = getImageText(context, (ImageMessage) message);
                break;
            case 5:
                subtitle = getLocationText(context, (LocationMessage) message);
                break;
            case 9:
                subtitle = getCallText(context, ((CallMessage) message));
                break;
            case 10:
                subtitle = getSmsText(context, ((SMSMessage) message));
                break;
            case 12:
                subtitle = getVoiceText(context, ((VoiceMessage) message));
                break;
            case 17:
                subtitle = MessageHelper2.getSystemText(context, ((SystemMessage) message), adTitle);
                break;
            default:
                subtitle = message.getMessage();
        }
        return subtitle;
    }

    private static String getSmsText(Context context, SMSMessage message) {
        return context.getString(StringResources2.ragnarok_notification_sms_txt);
    }

    private static String getImageText(Context context, ImageMessage message) {
        StringBuilder builder = new StringBuilder();
        // Html.fromHtml turns the numeric character reference into the character itself.
        builder.append(Html.fromHtml("&#x1f4f7;"));
        builder.append(" ");
        builder.append(context.getString(StringResources2.ragnarok_share_image_message_to_show));
        return builder.toString();
    }

    private static String getSystemText(Context context, SystemMessage message, String adTitle) {
        // The ad title is cut to 25 characters plus "..." before substitution. A null title
        // becomes "...".
        return StringUtils2.replacePlaceholder(message.getMessage(), "{ad_title}", adTitle);
    }

    private static String getLocationText(Context context, LocationMessage message) {
        StringBuilder builder = new StringBuilder();
        builder.append(Html.fromHtml("&#x1F4CC;"));
        builder.append(" ");
        builder.append(context.getString(StringResources2.ragnarok_share_location_message_to_show));
        return builder.toString();
    }

    private static String getVoiceText(Context context, VoiceMessage message) {
        StringBuilder builder = new StringBuilder();
        builder.append(Html.fromHtml("&#x1F3A4;"));
        builder.append(" ");
        builder.append(context.getString(StringResources2.ragnarok_voice_message_notification));
        builder.append("(");
        // formatTime reads the duration as milliseconds, so 65000 gives "(01:05)".
        builder.append(AudioPlayer.formatTime(message.getDuration()));
        builder.append(")");
        return builder.toString();
    }

    private static String getCallText(Context context, CallMessage message) {
        String date = ChatSdk.getINSTANCE().getNetworkComponent().getBuildHelper().format(message.getSentDate());
        // The localised string must hold one format placeholder for the date.
        return String.format(context.getString(StringResources2.ragnarok_notification_call_intuitive_txt), date);
    }

    public static boolean hasText(String messageText) {
        return !android.text.TextUtils.isEmpty(messageText);
    }

    public static Intent getLocationIntent(Context context, Conversation conversation, IMapLocation location) {
        return ChatSdk.getINSTANCE()
                .getIntentFactory()
                .getChatLocationMapIntent(context, location, conversation);
    }

    public static boolean isHidden(Message message) {
        // A message with a status of 0 or below is hidden whatever its type.
        return (message.getType() == 3 || message.getStatus() <= 0) ? true : false;
    }
}
