package com.solrarel.ragnarok.chat

/**
 * Chat event callback
 */
interface ChatEventCallback {

    /**
     * An event is identified only by its name string.
     */
    fun onEvent(eventName:String)
}
