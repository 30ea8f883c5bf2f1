/*
 * Loads screen contents for contentKey from the CDN data source, then publishes a HashMap copy of
 * them on the main dispatcher.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadPassVM.fetchDynamicContents(contentKey: String) {
    // The fetch runs on the caller's dispatcher; only the emit switches to Dispatchers.Main.
    val contents = remoteDataSource.cdnDataSource.getScreenContents(contentKey)
    withContext(Dispatchers.Main) {
        emitDynamicContents(HashMap<String?, String?>(contents))
    }
}
