/*
 * Binds an index to a suspend callback, so a launched coroutine calls block(index) and ignores its
 * scope argument.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import kotlinx.coroutines.CoroutineScope

internal class StationNameViewCoroutine(
    private val index: Int,
    private val block: suspend (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) =
        block(index)
}
