/*
 * Adapts a no-argument suspend block into a coroutine body for launch, ignoring the CoroutineScope
 * it is given.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import kotlinx.coroutines.CoroutineScope

internal class FilterBottomSheetCoroutine(
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) = block()
}
