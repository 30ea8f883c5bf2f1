/*
 * Suspends while it forwards each dashboard state from the view model to handleDashboardState, and
 * it returns only when cancelled.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import kotlinx.coroutines.flow.collectLatest

suspend fun VcCardActivity.collectDashboardState() {
    mTelvaTixVM.dashboardState.collectLatest { state ->
        handleDashboardState(state)
    }
}
