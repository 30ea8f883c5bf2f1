/*
 * Runs two suspend actions in order, the second only after the first returns.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

internal suspend fun twoActionsEffect(
    firstAction: suspend () -> Unit,
    secondAction: suspend () -> Unit,
) {
    firstAction()
    secondAction()
}
