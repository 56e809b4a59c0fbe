package com.nordelin.ananda.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.nordelin.ananda.App

object NetworkUtils {

    /**
     * Checks if the device is currently connected to the internet.
     *
     * @return `true` if an internet connection is available, `false` otherwise.
     */
    fun isConnected(): Boolean {
        val connectivityManager =
            App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Returns false when the service is unavailable, there is no active network, or its
        // capabilities are unknown.
        val network = connectivityManager?.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // NET_CAPABILITY_INTERNET means the network is meant to reach the internet, not that
        // access has been verified.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

    }
}
