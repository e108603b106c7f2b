/*
 * Reports XMPP connection events and authentication failures to analytics, running each report as
 * a coroutine on one lazily created background thread. The three connection events share one
 * pattern: they read the current network state through the ChatHelper singleton's application
 * context, take source and app state from the constructor's ReportContext, and pass the address
 * text to the matching AnalyticsTracker call. Authentication failures take a different path. They
 * read a fresh ReportContext from the repository, build a string map that embeds the JSON from
 * buildFilterJson, and hand it to the host. The host also logs the exception when the logging
 * feature is on.
 */
package com.solrarel.ragnarok.chat.analytics

import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.chat.xmpp.NetworkUtils
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore
import com.solrarel.ragnarok.chatprogress.helpers.ForegroundTracker
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.core.entities.Account
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import org.json.JSONException
import org.json.JSONObject
import java.net.InetAddress

class XmppConnectionTracker(
    val trackingService: AnalyticsTracker,
    val trackingHelper: ReportContext
) {

    /**
     * The thread is created on first use by any track method or getBackgroundScope, and every
     * launch below queues on it, so reports run one at a time.
     */
    private val backgroundPool by lazy {
        newSingleThreadContext("background_tracking")
    }

    /**
     * Returns the same single-thread dispatcher the reports use, so callers can queue their own
     * work behind them.
     */
    fun getBackgroundScope(): CoroutineDispatcher = backgroundPool

    fun trackIpv6ResolvedAddress(inetAddress: InetAddress?) {
        GlobalScope.launch(backgroundPool) {
            trackingService.trackIpv6Resolve(
                connectivity = with(ChatHelper.getInstance()) {
                    NetworkUtils.getNetworkState(this.context.applicationContext)
                },
                from = trackingHelper.source,
                shownAt = trackingHelper.appState,
                list = inetAddress?.hostAddress ?: ""
            )
        }
    }

    fun trackIpv4UnresolvedAddresses(inetAddress: Array<InetAddress>?) {
        GlobalScope.launch(backgroundPool) {
            trackingService.trackIpv4NotResolved(
                connectivity = with(ChatHelper.getInstance()) {
                    NetworkUtils.getNetworkState(this.context.applicationContext)
                },
                from = trackingHelper.source,
                shownAt = trackingHelper.appState,
                list = inetAddress?.joinToString {
                    it.hostAddress
                } ?: ""
            )
        }
    }

    fun trackXmppConnectionRequest(inetAddress: InetAddress?) {
        GlobalScope.launch(backgroundPool) {
            trackingService.trackConnectionRequest(
                connectivity = with(ChatHelper.getInstance()) {
                    NetworkUtils.getNetworkState(this.context.applicationContext)
                },
                from = trackingHelper.source,
                shownAt = trackingHelper.appState,
                list = inetAddress?.hostAddress ?: ""
            )
        }
    }

    fun trackAuthFailure(account: Account, iqErrorException: Exception) {
        GlobalScope.launch(backgroundPool) {
            // Uses the repository's current ReportContext instead of the trackingHelper passed to
            // the constructor.
            val helper = ChatHelper.getInstance().repository.getReportContext()

            val connectivity = with(ChatHelper.getInstance()) {
                NetworkUtils.getNetworkState(this.context.applicationContext)
            }

            val userInfoMap = HashMap<String, String>().apply {
                // Reports "offline_message" when the app is in the foreground and "normal"
                // otherwise.
                put("origin", if (ForegroundTracker.isInForeground()) "offline_message" else "normal")
                put("connectivity", connectivity.fromOldApi.toString())
                put("select_from", connectivity.fromAPI23)
                put("chosen_option", connectivity.fromPingCheck.toString())
                // buildFilterJson reads the network state a second time, separately from the
                // connectivity value above.
                put("filters", buildFilterJson(account))
                put("reason", helper.source)
                put("shown_at", helper.appState)
            }
            ChatHelper.getInstance().host.onAuthFailure(iqErrorException, userInfoMap)

            // The exception is passed to logException only when the isLogEnabled feature flag is
            // set.
            if (PreferencesStore.getFeatures().isLogEnabled) {
                ChatHelper.getInstance().host.logException(iqErrorException)
            }
        }
    }

    /**
     * Builds a JSON string with the account's user and host name plus the three network-state
     * readings. If JSONObject rejects a value, the JSONException is logged and an empty string is
     * returned.
     */
    fun buildFilterJson(account: Account): String {
        val jsonObject = JSONObject()
        val connectivity = with(ChatHelper.getInstance()) {
            NetworkUtils.getNetworkState(this.context.applicationContext)
        }
        val fromOldApi = connectivity.fromOldApi
        val fromAPI23 = connectivity.fromAPI23
        val fromPingCheck = connectivity.fromPingCheck
        try {
            jsonObject.put("user", account.userName)
            jsonObject.put("host_name", account.hostname)
            jsonObject.put("connectivity", fromOldApi)
            jsonObject.put("select_from", fromAPI23)
            jsonObject.put("chosen_option", fromPingCheck)
            return jsonObject.toString()
        } catch (e: JSONException) {
            ChatHelper.getInstance().host.logException(e)
        }
        return ""
    }
}
