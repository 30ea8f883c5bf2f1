package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common

import kotlinx.coroutines.CoroutineScope

/**
 * A launch block that runs the given suspend blocks one after the other in the same coroutine,
 * for the Java click handlers that start such a sequence.
 */
class SuspendBlocksInOrder(
    private vararg val blocks: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        for (block in blocks) block()
    }
}
