/*
 * Invokes the action at once on the caller's thread, then returns.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

fun runAction(action: () -> Unit) {
    action()
}
