/*
 * Adds analytics parameters and connectivity tracking to the MVI fragment. Subclasses provide the
 * origin, flow type, booking ids and screen name. buildTrackingParams packs these into a map, and
 * addTrackingParams merges that map with per-event extras. Between onStart and onStop a receiver
 * on the application context watches connectivity broadcasts and calls onConnectionRestored when
 * the network returns. onStop also writes the origin and screen name into AutoPostingUtils.
 */
package olx.com.autosposting.presentation.common.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import olx.com.autosposting.presentation.common.viewmodel.BaseMviViewModel
import olx.com.autosposting.utility.AutoPostingUtils
import olx.com.pelronix.utility.ConnectionState

abstract class PelroNixBaseMVIFragment<ViewHolderType,
    ViewState, ViewEffect, ViewEvent, ViewModelType : BaseMviViewModel<ViewState, ViewEffect, ViewEvent>> :
    BaseMVIFragment<ViewHolderType, ViewState, ViewEffect, ViewEvent, ViewModelType>() {

    /**
     * Holds the last state seen; starts as UNKNOWN and is re-read on each onStart.
     */
    private var connectionState = ConnectionState.UNKNOWN
    abstract fun getOrigin(): String
    abstract fun getFlowType(): String
    abstract fun getBookingId(): String
    abstract fun getBookingIndexId(): String
    abstract fun getScreenName(): String
    open fun onConnectionRestored() {}

    // Notifies subclasses once the connection changes back to online.
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val connection = detectConnectionState()
            // Calls onConnectionRestored only on a change to ONLINE while a view exists. Going
            // offline updates connectionState so the next return to ONLINE is seen as a change.
            if (viewHolder != null && connectionState != connection && connection == ConnectionState.ONLINE) {
                // Example: the state is OFFLINE and a broadcast reports ONLINE while a holder
                // exists, so the state becomes ONLINE and the hook runs once. A repeated ONLINE
                // broadcast then does nothing. An ONLINE broadcast with no holder leaves the state
                // unchanged, so a later ONLINE broadcast still counts as a change.
                connectionState = ConnectionState.ONLINE
                onConnectionRestored()
            } else if (connection != ConnectionState.ONLINE) {
                connectionState = connection
            }
        }
    }

    private fun buildTrackingParams(): Map<String, Any?> {
        return mapOf(
            "origin" to getOrigin(),
            "select_from" to getScreenName(),
            "flow_type" to getFlowType(),
            "booking_index_id" to getBookingIndexId(),
            "booking_id" to getBookingId()
        )
    }

    fun getTrackingParams(): Map<String, Any?> = buildTrackingParams()

    /**
     * Any exception gives UNKNOWN, including a null context, whose null result cannot be cast to
     * ConnectivityManager. An active network of any kind counts as ONLINE.
     */
    private fun detectConnectionState(): ConnectionState {
        return try {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetwork != null) ConnectionState.ONLINE else ConnectionState.OFFLINE
        } catch (e: Exception) {
            ConnectionState.UNKNOWN
        }
    }

    private fun registerConnectivityReceiver() {
        // Sets the baseline before registering, so later broadcasts are compared against the state
        // at start.
        connectionState = detectConnectionState()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        context?.applicationContext?.registerReceiver(connectivityReceiver, intentFilter)
    }

    private fun unregisterConnectivityReceiver() {
        context?.applicationContext?.unregisterReceiver(connectivityReceiver)
    }

    override fun onStart() {
        super.onStart()
        registerConnectivityReceiver()
    }

    override fun onStop() {
        unregisterConnectivityReceiver()
        // Each stop overwrites these shared values with this screen's origin and name.
        AutoPostingUtils.screenOrigin = getOrigin()
        AutoPostingUtils.screenName = getScreenName()
        super.onStop()
    }

    /**
     * The LinkedHashMap keeps the base keys first in insertion order. Extras with the same key
     * replace base values; for example, an extra "origin" to "x" overrides getOrigin().
     */
    fun addTrackingParams(additionalParams: Map<String, Any?>): Map<String, Any?> {
        val params = LinkedHashMap<String, Any?>()
        params.putAll(buildTrackingParams())
        params.putAll(additionalParams)
        return params
    }
}
