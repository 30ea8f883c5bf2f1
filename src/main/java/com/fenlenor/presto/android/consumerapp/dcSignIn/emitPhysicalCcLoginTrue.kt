/*
 * Emits true into mutablePhysicalCcLoginFlag; the emitPhysicalCcLoginFalse variants reset it.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitPhysicalCcLoginTrue() {
    mutablePhysicalCcLoginFlag.emit(true)
}
