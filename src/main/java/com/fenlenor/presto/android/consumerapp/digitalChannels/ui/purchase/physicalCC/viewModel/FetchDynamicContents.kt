package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetch contents dynamically for the given key and emit them on the main thread
 */
suspend fun PhysicalCCVM.fetchDynamicContents(key:String) {
    val contents = remoteDataSource5.cdnDataSource.getScreenContents(key)

    // The fetch runs on the caller's context; only the emit moves to the main dispatcher.
    withContext(Dispatchers.Main) {
        navigationEvents.emit(contents)
    }
}
