/*
 * Suspends 1.5 seconds, then sets the flag; cancellation during the delay leaves it unset.
 */
package com.fenlenor.presto.android.consumerapp.common.util

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

suspend fun markClickedAfterDelay(_clicked: AtomicBoolean) {
    delay(1500L)
    _clicked.set(true)
}
