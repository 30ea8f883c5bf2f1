/*
 * Fetches screen contents for contentKey from the CDN data source in the caller's context, then
 * passes them to emitDynamicContents.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LostCardViewModel.collectDynamicContents(contentKey: String) {
    val data = remoteDataSource.cdnDataSource.getScreenContents(contentKey)
    // Publish the loaded contents on the main thread
    withContext(Dispatchers.Main) {
        emitDynamicContents(data)
    }
}
