package com.solrarel.ragnarok.adapter

import com.solrarel.ragnarok.data.XmppTransformer
import com.solrarel.ragnarok.domain.entity.ChatProfile
import j.d.j0.o_2

/**
 * Converts a list of domain profiles into core data model profiles. It is used by
 * HomeView.getProfiles.
 */
object ChatProfilesMapper : o_2<List<ChatProfile>, List<com.solrarel.ragnarok.core.data.models.ChatProfile>> {
    override fun apply(it: List<ChatProfile>): List<com.solrarel.ragnarok.core.data.models.ChatProfile> {
        return XmppTransformer.getDbEntityFromChatProfiles(it)
    }
}
