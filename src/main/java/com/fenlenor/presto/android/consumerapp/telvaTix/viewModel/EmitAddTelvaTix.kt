/*
 * Extension that emits an add-dashboard response on the view model's addDashboardEvents flow, then
 * runs the callback.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.viewModel

import com.fenlenor.presto.android.consumerapp.telvaTix.model.AddDashboardResponse

suspend fun TelvaTixViewModel.emitAddTelvaTix(
    response: AddDashboardResponse,
    callback: () -> Unit
) {
    addDashboardEvents.emit(response)
    callback()
}
