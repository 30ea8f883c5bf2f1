/*
 * Each time the lifecycle reaches STARTED, it runs both collectors side by side, cancels them
 * below STARTED, and suspends until destroyed.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun VcCardActivity.observeWhileStarted() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectDashboardState() }
        launch { collectErrorFlow() }
    }
}
