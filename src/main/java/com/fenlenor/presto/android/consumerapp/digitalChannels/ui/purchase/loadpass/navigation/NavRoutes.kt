/*
 * Lists navigation routes; LoadPassNavHost uses a constant's name as its start route.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.navigation

enum class NavRoutes {
    LoadPass
}
