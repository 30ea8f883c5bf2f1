/*
 * Forwards each error event from the view model's error flow to handleErrorEvent until cancelled.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import kotlinx.coroutines.flow.collectLatest

suspend fun VcCardActivity.collectErrorFlow() {
    mTelvaTixVM.errorFlow.collectLatest { event ->
        handleErrorEvent(event)
    }
}
