package com.solrarel.ragnarok.domain.entity.valueprop

/** Which template a section of the value-proposition screen uses. */
enum class ValuePropositionType { OFFER_ACCEPT, SAFETY_TIPS, WHAT_NEXT, VALUATION_PROP_CARD, MEETING_GUIDE }
