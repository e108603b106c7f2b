/*
 * Immutable value pairing a tip id with its tip message id.
 */
package com.solrarel.ragnarok.core.entities

data class TipTo(val tipId: String, val tipMsgId: String)
