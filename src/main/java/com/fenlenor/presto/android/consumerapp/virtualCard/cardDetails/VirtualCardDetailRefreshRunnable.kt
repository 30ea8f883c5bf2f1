/*
 * Runnable that calls refresh on the given VirtualCardDetailActivity each time it runs.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails

class VirtualCardDetailRefreshRunnable(private val activity: VirtualCardDetailActivity): Runnable {
    override fun run() {
        activity.refresh()
    }
}
