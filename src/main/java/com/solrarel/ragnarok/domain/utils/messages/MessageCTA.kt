/*
 * Carries one message call-to-action: a title, its MessageCTAAction, a mutable visibility flag,
 * and integer styling values that default to zero.
 */
package com.solrarel.ragnarok.domain.utils.messages

import java.io.Serializable

data class MessageCTA @JvmOverloads constructor(
    val title: String,
    val action: MessageCTAAction,
    var isVisible: Boolean = true,
    val style: Int = 0,
    val background: Int = 0,
    val textColor: Int = 0
) : BaseMessageCTA(), Serializable
