package com.solrarel.ragnarok.domain.entity

/** One safety tip: its picture and its text. */
data class SafetyTip(val imageUrl: String?, val title: String?)
