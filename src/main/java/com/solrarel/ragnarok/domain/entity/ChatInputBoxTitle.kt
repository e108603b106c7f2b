package com.solrarel.ragnarok.domain.entity

/** One tab of the chat input box: its title, icon and what it holds. */
data class ChatInputBoxTitle(val title: String, val imageSrc: Int, val tabType: TabType)
