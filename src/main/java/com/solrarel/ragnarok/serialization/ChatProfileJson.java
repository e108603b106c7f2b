/*
 * Parses a ChatProfile from JSON with a shared Gson and fills defaults for missing fields; each
 * step rechecks null because Gson returns null for null or empty input.
 */
package com.solrarel.ragnarok.serialization;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.chat.model.ResultCode;
import com.solrarel.ragnarok.chat.model.UserStatus;
import com.solrarel.ragnarok.core.data.models.ChatProfile;

import java.util.HashMap;

public class ChatProfileJson {
    private static Gson gson = new Gson();

    public static ChatProfile parseChatProfile(String value) {
        ChatProfile chatProfile =  gson.fromJson(value,
                new TypeToken<ChatProfile>(){}.getType());
        // The response status is set only when absent, from isValid on the profile as parsed.
        if (chatProfile!=null && chatProfile.responseStatus()==null) {
            if (!chatProfile.isValid()) {
                chatProfile.setResponseStatus(ResultCode.ERROR);
            } else {
                chatProfile.setResponseStatus(ResultCode.SUCCESS);
            }
        }
        // Image URLs starting with "drawable" are cleared to an empty string; null or empty URLs
        // are left alone.
        if(chatProfile!=null && !TextUtils.isEmpty(chatProfile.getImageUrl())
                && chatProfile.getImageUrl().startsWith("drawable"))
            chatProfile.setImageUrl("");

        if(chatProfile!=null && chatProfile.getExtras()==null)
            chatProfile.setExtras(new HashMap<>());

        // A profile with no status is treated as confirmed.
        if(chatProfile!=null && chatProfile.getProfileStatus() == null)
            chatProfile.setProfileStatus(UserStatus.CONFIRMED);

        return chatProfile;
    }

    public static String toJson(ChatProfile chatProfile) {
        return gson.toJson(chatProfile);
    }
}
