/*
 * Fetches screen contents for screenName, stores them in translations, then emits that value on
 * eventFlow.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

suspend fun BuyETicketViewModel.fetchDynamicContents() {
    try {
        val response =
            remoteDataSource.cdnDataSource.getScreenContents(screenName)

        translations = response
        eventFlow.emit(translations!!)

    } catch (e: Exception) {
        e.message?.let { }
    }
}
