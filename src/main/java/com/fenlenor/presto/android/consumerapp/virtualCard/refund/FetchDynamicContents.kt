/*
 * Loads the "RequestRefund" screen contents from the CDN source into dynamicContents, then runs
 * fetchDynamicContentsOnMain on the main dispatcher.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RequestRefundViewModel.fetchDynamicContents() {
    dynamicContents = remoteDataSource.cdnDataSource.getScreenContents(
        "RequestRefund"
    )
    withContext(Dispatchers.Main) {
        fetchDynamicContentsOnMain()
    }
}
