/*
 * Reads a ChatAd from JSON with one shared Gson instance and fills in defaults for the fields the
 * JSON left null, so callers can rely on them being set; writing back is a plain Gson dump.
 */
package com.solrarel.ragnarok.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.chat.model.AdStatus;
import com.solrarel.ragnarok.chat.model.ResultCode;
import com.solrarel.ragnarok.core.data.models.ChatAd;

import java.util.HashMap;

public class ChatAdJson {

    private static Gson gson = new Gson();

    public static ChatAd parseChatAd(String value) {
        ChatAd chatAd = gson.fromJson(value, new TypeToken<ChatAd>(){}.getType());
        // Gson returns null for null or empty input, and then no defaults are applied.
        if (chatAd == null) {
            return null;
        }
        // This runs before the defaults below, so validity is judged on the fields exactly as
        // parsed.
        if (chatAd.getResponseStatus() == null) {
            if (!chatAd.isValid()) {
                chatAd.setResponseStatus(ResultCode.ERROR);
            } else {
                chatAd.setResponseStatus(ResultCode.SUCCESS);
            }
        }
        // An ad with no active flag counts as active.
        if (chatAd.isAdActive() == null) {
            chatAd.setAdActive(true);
        }
        // Absent currency and separator text becomes empty strings rather than null.
        if (chatAd.getCurrencyPre() == null) {
            chatAd.setCurrencyPre("");
        }
        if (chatAd.getCurrencyPost() == null) {
            chatAd.setCurrencyPost("");
        }
        if (chatAd.getSeparatorThousand() == null) {
            chatAd.setSeparatorThousand("");
        }
        if (chatAd.getExtras() == null) {
            chatAd.setExtras(new HashMap<>());
        }
        if (chatAd.getAttributes() == null) {
            chatAd.setAttributes(new HashMap<>());
        }
        if (chatAd.getChatAdStatus() == null) {
            chatAd.setChatAdStatus(AdStatus.ACTIVE);
        }
        return chatAd;
    }

    public static String toJson(ChatAd chatAd) {
        return gson.toJson(chatAd);
    }

}
