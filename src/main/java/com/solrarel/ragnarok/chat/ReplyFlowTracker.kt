/*
 * Takes named events with their attributes and, separately, the name of the origin reply flow.
 */
package com.solrarel.ragnarok.chat

/**
 * Reply flow tracker
 */
interface ReplyFlowTracker {

    fun trackEvent(eventName:String, attributeMaps:Map<String, Any>)

    fun setOriginReplyFlow(originReplyFlowName: String)
}
