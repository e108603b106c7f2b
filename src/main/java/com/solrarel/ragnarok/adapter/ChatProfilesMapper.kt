/*
 * Lets an RxJava `map` turn a whole list of domain ChatProfile objects into core database profile
 * models in one XmppTransformer call.
 */
package com.solrarel.ragnarok.adapter

import com.solrarel.ragnarok.data.XmppTransformer
import com.solrarel.ragnarok.domain.entity.ChatProfile
import io.reactivex.functions.Function

object ChatProfilesMapper : Function<List<ChatProfile>, List<com.solrarel.ragnarok.core.data.models.ChatProfile>> {
    override fun apply(it: List<ChatProfile>): List<com.solrarel.ragnarok.core.data.models.ChatProfile> {
        return XmppTransformer.getDbEntityFromChatProfiles(it)
    }
}
