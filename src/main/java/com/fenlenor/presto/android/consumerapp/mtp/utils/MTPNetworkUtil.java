/*
 * Reports whether the active network can carry traffic, judged only by its transport: Wi-Fi,
 * cellular or Ethernet give true, and no active network, no capabilities for it, or any other
 * transport give false. It does not check NET_CAPABILITY_INTERNET or validation, so a Wi-Fi link
 * without internet access still counts as available.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class MTPNetworkUtil {
    public static boolean isNetworkAvailable(Context context) {

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null) {
                    return false;
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true;
                } else return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            }

    }

}
