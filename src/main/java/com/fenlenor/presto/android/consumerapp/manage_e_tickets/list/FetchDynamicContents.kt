/*
 * Fetches this screen's CDN contents, keeps them in dynamicContents, then emits them on eventFlow.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

internal suspend fun ETicketListViewModel.fetchDynamicContents() {
    try {
        dynamicContents = remoteDataSource.cdnDataSource.getScreenContents(screenName)
        eventFlow.emit(dynamicContents!!)
    } catch (ex: Exception) {
        ex.message
    }
}
