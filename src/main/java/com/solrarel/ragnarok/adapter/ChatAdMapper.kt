/*
 * Lets an RxJava `map` turn a domain ChatAd into the core database ChatAd model by delegating to
 * XmppTransformer.
 */
package com.solrarel.ragnarok.adapter

import com.solrarel.ragnarok.data.XmppTransformer
import io.reactivex.functions.Function

object ChatAdMapper : Function<com.solrarel.ragnarok.domain.entity.ChatAd, com.solrarel.ragnarok.core.data.models.ChatAd> {
    override fun apply(it: com.solrarel.ragnarok.domain.entity.ChatAd): com.solrarel.ragnarok.core.data.models.ChatAd {
        return XmppTransformer.getDbEntityFromChatAd(it)
    }
}
