/*
 * Runs three suspend actions one after another; if one throws, the later ones are skipped.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

internal suspend fun threeActionsEffectB(
    firstAction: suspend () -> Unit,
    secondAction: suspend () -> Unit,
    thirdAction: suspend () -> Unit,
) {
    firstAction()
    secondAction()
    thirdAction()
}
