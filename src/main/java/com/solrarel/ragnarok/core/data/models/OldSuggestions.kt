package com.solrarel.ragnarok.core.data.models

/**
 * Message suggestions as stored before they carried a type: plain texts.
 */
class OldSuggestions(val suggestions: List<String> = emptyList())
