/*
 * Signals moving onward by emitting true on the view model's navigation event flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

internal class LoadPassVMProceedNavigate(private val viewModel: LoadPassVM) {
    suspend operator fun invoke() {
        viewModel.navigationEventsPublic.emit(true)
    }
}
