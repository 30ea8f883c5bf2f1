/*
 * Turns a suspend callback into a coroutine body that calls it with the index and concession fixed
 * at construction; the CoroutineScope passed in by launch goes unused.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession

import kotlinx.coroutines.CoroutineScope

internal class RowFilterConcessionCoroutine(
    private val block: suspend (Int, FilterModelConcession) -> Unit,
    private val index: Int,
    private val concession: FilterModelConcession,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) =
        block(index, concession)
}
