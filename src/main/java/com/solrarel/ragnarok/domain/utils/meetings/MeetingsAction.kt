package com.solrarel.ragnarok.domain.utils.meetings

/** What the meeting screen is opened to do; it travels in the intent by its ordinal. */
enum class MeetingsAction {
    DEFAULT,
    SETUP_MEETING,
    B2C_SETUP_MEETING,
    MODIFY_MEETING,
    ACCEPT_MEETING,
    REINITIATE_MEETING
}
