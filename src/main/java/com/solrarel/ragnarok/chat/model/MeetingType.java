/*
 * Two meeting kinds with their data strings; parse and toString convert between the string and the
 * constant.
 */
package com.solrarel.ragnarok.chat.model;

import android.text.TextUtils;

public enum MeetingType {

    MEETING("meeting"),
    C2B_MEETING("meeting_c2b");

    private String value;

    MeetingType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Only "meeting_c2b" gives C2B_MEETING; null, empty, "meeting" and any other string default to
     * MEETING.
     */
    public static MeetingType parse(String type) {
        if (TextUtils.isEmpty(type))
            return MEETING;

        switch (type) {
            case "meeting_c2b":
                return C2B_MEETING;
        }
        return MEETING;
    }
}
