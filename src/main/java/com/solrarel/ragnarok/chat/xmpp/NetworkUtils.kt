/*
 * Reports how far the device can reach the internet, at three levels: whether Android sees an
 * active connected network, whether that network is internet-capable and validated, and whether a
 * TCP connect to a probe host actually succeeds. getNetworkState runs all three and packs them
 * into an InternetStatus. Nothing is cached, so each call asks again.
 */
package com.solrarel.ragnarok.chat.xmpp

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import com.solrarel.ragnarok.model.InternetStatus
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

class NetworkUtils {

    companion object {
        fun getNetworkState(context: Context): InternetStatus {
            // The validation result is passed as the text "true" or "false" on API 23 and above,
            // and as an empty string below that, where isNetworkValidated cannot run. Because this
            // calls hasInternetAccess, it blocks until the probe connects or times out.
            return InternetStatus(isConnected(context), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) isNetworkValidated(context).toString() else "", hasInternetAccess())
        }

        @JvmStatic
        fun isConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun isNetworkValidated(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                // Both capabilities are required. A network that offers internet but has not
                // passed validation, such as one behind a sign-in portal, gives false. So does
                // having no active network, whose capabilities are null.
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false
        }

        // Checks real reachability by opening a socket to a public DNS server
        fun hasInternetAccess(): Boolean {
            // Opening the socket is blocking network I/O, so callers need a background thread.
            // Each call waits at most 500 ms for the connection.
            val socket = Socket()
            var connected = false
            try {
                // A timeout or refusal throws an IOException, which leaves connected false.
                // The setting marketplace.backend (host:port), when present, names the host to probe.
                val backend = System.getProperty("marketplace.backend")?.split(":")
                socket.connect(if (backend != null && backend.size == 2) InetSocketAddress(backend[0], backend[1].toInt()) else InetSocketAddress("8.8.8.8", 53), 500)
                connected = true
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (socket.isConnected) {
                    try {
                        socket.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return connected
        }
    }
}
