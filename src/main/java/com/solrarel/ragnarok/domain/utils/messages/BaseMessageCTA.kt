package com.solrarel.ragnarok.domain.utils.messages

import java.io.Serializable

/** What every CTA may carry beside its plain title: a title in coloured parts. */
abstract class BaseMessageCTA : Serializable {
    var attributtedTitles: List<AttributtedTitle>? = null
}
