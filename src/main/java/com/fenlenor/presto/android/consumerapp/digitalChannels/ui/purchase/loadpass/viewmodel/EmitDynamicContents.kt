package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

/**
 * Forwards the map to proceedEvents unchanged, null included.
 */
internal suspend fun LoadPassVM.emitDynamicContents(contents: Map<*, *>?) {
    proceedEvents.emit(contents)
}
