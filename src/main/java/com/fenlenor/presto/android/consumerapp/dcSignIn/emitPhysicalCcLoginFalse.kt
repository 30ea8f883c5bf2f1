/*
 * Emits false into mutablePhysicalCcLoginFlag; must be called from a coroutine.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitPhysicalCcLoginFalse() {
    mutablePhysicalCcLoginFlag.emit(false)
}
