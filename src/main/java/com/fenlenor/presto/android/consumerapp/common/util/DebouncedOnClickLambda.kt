/*
 * Runs onClick only when more than _delayMs of uptime has passed since the last accepted click;
 * rejected clicks leave the stored time unchanged.
 */
package com.fenlenor.presto.android.consumerapp.common.util

import android.os.SystemClock
import androidx.compose.runtime.MutableState

class DebouncedOnClickLambda (
    private val _delayMs: Long,
    private val _lastClickTime: MutableState<Long>,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val currentTime = SystemClock.uptimeMillis()
        if (currentTime - stateToLong(_lastClickTime) > _delayMs) {
            _lastClickTime.value = currentTime
            onClick()
        }
    }
}
