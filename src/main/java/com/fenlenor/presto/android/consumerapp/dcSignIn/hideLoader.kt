/*
 * Emits false into mutablePhysicalCcLoginFlag, the same effect as emitPhysicalCcLoginFalse.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.hideLoader() {
    mutablePhysicalCcLoginFlag.emit(false)
}
