/*
 * Turns a suspend callback into a coroutine body that calls it with the index and duration fixed
 * at construction; the CoroutineScope passed in by launch goes unused.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration

import kotlinx.coroutines.CoroutineScope

internal class RowFilterDurationCoroutine(
    private val block: suspend (Int, FilterModelDuration) -> Unit,
    private val index: Int,
    private val duration: FilterModelDuration,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) =
        block(index, duration)
}
