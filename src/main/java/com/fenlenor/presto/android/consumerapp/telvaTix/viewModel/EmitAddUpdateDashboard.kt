/*
 * Extension that emits a dashboard response on addDashboardEvents and runs the callback once the
 * emit returns.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.viewModel

import com.fenlenor.presto.android.consumerapp.telvaTix.model.AddDashboardResponse

suspend fun TelvaTixViewModel.emitAddUpdateDashboard(
    response: AddDashboardResponse,
    callback: () -> Unit
) {
    addDashboardEvents.emit(response)
    callback()
}
