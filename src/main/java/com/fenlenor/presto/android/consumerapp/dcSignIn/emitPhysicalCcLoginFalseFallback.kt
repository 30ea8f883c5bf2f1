/*
 * Emits false into mutablePhysicalCcLoginFlag, identical in effect to emitPhysicalCcLoginFalse.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitPhysicalCcLoginFalseFallback() {
    mutablePhysicalCcLoginFlag.emit(false)
}
