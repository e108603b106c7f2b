package com.solrarel.ragnarok.domain.entity.meeting

/** What the user may do with a meeting invite. */
enum class Actions { ACCEPT, REJECT, CANCEL, RESCHEDULE }
