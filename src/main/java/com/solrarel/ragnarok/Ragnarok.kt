package com.solrarel.ragnarok

/** The chat SDK's entry point, which some screens name Ragnarok. */
typealias Ragnarok = ChatSdk
