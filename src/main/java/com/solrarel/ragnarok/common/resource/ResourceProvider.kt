package com.solrarel.ragnarok.common.resource

import com.solrarel.ragnarok.api.logging.LogService2

/** The chat's log service under the name the message holders give it. */
typealias ResourceProvider = LogService2
