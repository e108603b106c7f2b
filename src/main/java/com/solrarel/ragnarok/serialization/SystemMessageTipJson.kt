/*
 * Provides static JSON helpers for SystemMessageTip that share one Gson held in the companion
 * object. JvmStatic makes them callable from Java.
 */
package com.solrarel.ragnarok.serialization

import com.solrarel.ragnarok.core.data.models.systemMessage.SystemMessageTip
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class SystemMessageTipJson {
    companion object {
        private val gson: Gson = GsonBuilder().create()
        private class SystemMessageTipTypeToken : TypeToken<SystemMessageTip>()

        @JvmStatic
        fun fromJson(json: String?): SystemMessageTip? {
            // Null or empty input yields null before Gson is called.
            if (json == null || json.isEmpty()) return null
            return gson.fromJson(json, SystemMessageTipTypeToken().type)
        }

        @JvmStatic
        fun toJson(finalAttachment: SystemMessageTip?): String {
            // Returns an empty string for null, and otherwise the tip's toString result rather
            // than Gson output.
            if (finalAttachment == null) return ""
            return finalAttachment.toString()
        }
    }

}
