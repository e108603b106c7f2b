package com.solrarel.ragnarok.domain.entity.meeting

/** What the user may do with a meeting invite. */
enum class Actions {
    ACCEPT, REJECT, CANCEL, RESCHEDULE;

    /** Accepting and rescheduling are the invite's leading actions, shown as filled buttons. */
    fun isPrimary(): Boolean = this == ACCEPT || this == RESCHEDULE
}
