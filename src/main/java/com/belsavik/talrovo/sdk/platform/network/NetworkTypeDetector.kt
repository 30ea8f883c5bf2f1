/*
 * Reports the kind of network the device is using now, and returns NONE when there is no active
 * network or its capabilities are unavailable.
 */
package com.belsavik.talrovo.sdk.platform.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

internal class NetworkTypeDetector(
    private val context: Context
) : PlatformNetworkTypeDetector {
    override fun getNetworkType(): NetworkType {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return NetworkType.NONE
        val capabilities = connectivityManager.getNetworkCapabilities(network)
            ?: return NetworkType.NONE

        // Wi-Fi is checked first, so a network with both transports reports WIFI; any other
        // transport, such as Ethernet, gives UNKNOWN.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.UNKNOWN
        }
    }
}
