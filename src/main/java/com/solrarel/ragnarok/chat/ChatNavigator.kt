package com.solrarel.ragnarok.chat

import android.content.Context
import androidx.fragment.app.FragmentManager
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
    fun openProfile(context : Context, screenOrigin: ScreenOrigin, profileId :String, profileName: String, chatConfigExtras: Map<String, String>)
    fun openAdDetails(context : Context, screenOrigin: ScreenOrigin, adId :String, chatConfigExtras: Map<String, String>)
    /**
     * The report dialog is shown on the given fragment manager; there is no Context.
     */
    fun openReport(fragmentManager : FragmentManager, screenOrigin: ScreenOrigin, profileId :String, chatConfigExtras: Map<String, String>)
    fun openChat(screenOrigin: ScreenOrigin, conversation:Conversation, chatConfigExtras: Map<String, String>)
    /**
     * A link tapped in a message; the host opens it as one of its deeplinks.
     */
    fun openLink(context: Context, screenOrigin: ScreenOrigin, link: String, chatConfigExtras: Map<String, String>)
    fun dialPhone(context: Context, phoneNumber: String)
    fun openBuyerFlow(context: Context)
    fun openSellerFlow(context: Context)
    /**
     * The action of an empty B2C inbox or inventory.
     */
    fun handleEmptyAction(context: Context)
}
