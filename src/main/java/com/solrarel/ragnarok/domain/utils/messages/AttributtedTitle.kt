package com.solrarel.ragnarok.domain.utils.messages

import java.io.Serializable

/** One part of a CTA title, in its own colour. */
data class AttributtedTitle(val title: String, val textColor: Int) : Serializable
