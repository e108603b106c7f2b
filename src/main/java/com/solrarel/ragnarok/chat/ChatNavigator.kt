package com.solrarel.ragnarok.chat

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.messaging.ScreenOrigin

/**
 * Chat navigator
 */
interface ChatNavigator {

    /**
     * The default builds a fresh empty map on each call.
     */
    fun openInbox(screenOrigin: ScreenOrigin, chatExtras: Map<String, String> = HashMap())
    fun openChat(context : Context, screenOrigin: ScreenOrigin, adId :String, conversationId: String, chatConfigExtras: Map<String, String>)
    fun openChat(context : Context, screenOrigin: ScreenOrigin, adId :String, chatConfigExtras: Map<String, String>)
    /**
     * This overload takes an l_2 instead of a Context, with no conversation id.
     */
    fun openChat(activity : FragmentActivity, screenOrigin: ScreenOrigin, adId :String, chatConfigExtras: Map<String, String>)
    fun openChat(screenOrigin: ScreenOrigin, conversation:Conversation, chatConfigExtras: Map<String, String>)
    /**
     * Only the conversation id is needed; there is no ad id or extras.
     */
    fun openChatFromPush(context: Context, conversationId: String)
    fun launchInbox(context: Context)
    fun clearChat(context: Context)
}
