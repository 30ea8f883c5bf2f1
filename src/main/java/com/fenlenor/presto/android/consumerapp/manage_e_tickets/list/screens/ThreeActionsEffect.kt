/*
 * Runs three suspend actions in order, each finishing before the next starts.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

internal suspend fun threeActionsEffect(
    firstAction: suspend () -> Unit,
    secondAction: suspend () -> Unit,
    thirdAction: suspend () -> Unit,
) {
    firstAction()
    secondAction()
    thirdAction()
}
