package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

/**
 * Publishes the map on dynamicContentsFlow unchanged, null included.
 */
internal suspend fun LoadPassVM.emitDynamicContents(contents: Map<String?, String?>?) {
    _dynamicContents.emit(contents)
}
