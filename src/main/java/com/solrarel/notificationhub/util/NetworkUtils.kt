/*
 * Reports whether the device has an active network that is connected or connecting, and treats any
 * failure as no network.
 */
package com.solrarel.notificationhub.util

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtils {

    companion object {

        fun isNetworkAvailable(context: Context?): Boolean {
            var isNetworkAvailable = false
            try {
                // A null context, or a service that isn't a ConnectivityManager, yields null here
                // and so false.
                val connMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val networkInfo = connMgr?.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                    isNetworkAvailable = true
                }
            } catch (e: Exception) {
            }

            // Stays false if any exception was thrown while querying.
            return isNetworkAvailable
        }
    }
}
