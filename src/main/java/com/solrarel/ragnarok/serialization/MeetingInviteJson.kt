/*
 * Converts MeetingInvite objects to and from JSON with one Gson instance per converter, and passes
 * null through in both directions.
 */
package com.solrarel.ragnarok.serialization

import com.solrarel.ragnarok.core.dto.MeetingInvite
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MeetingInviteJson() {
    private val gson: Gson = Gson()
    /**
     * This subclass captures MeetingInvite as a Type for Gson's fromJson.
     */
    private class MeetingInviteTypeToken : TypeToken<MeetingInvite>()

    fun toJson(meetingInvite: MeetingInvite?): String? {
        if (meetingInvite == null) {
            return null
        }
        return gson.toJson(meetingInvite)
    }

    fun fromJson(attachment: String?): MeetingInvite? {
        if(attachment == null) {
            return null
        }
        return gson.fromJson(attachment, MeetingInviteTypeToken().type)
    }
}
