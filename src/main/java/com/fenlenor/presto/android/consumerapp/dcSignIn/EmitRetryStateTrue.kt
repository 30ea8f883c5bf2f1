/*
 * Publishes true on mutableRetryState; no extension here ever emits false to it.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitRetryStateTrue() {
    mutableRetryState.emit(true)
}
