/*
 * Runs the given action once, directly in the calling coroutine.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

internal suspend fun invokeAction(action: () -> Unit): Unit {
    action()
}
