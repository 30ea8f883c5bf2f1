/*
 * Publishes false on the same mutablePhysicalCcLoginFlag used by emitPhysicalCcLoginFlagFalse.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitWalletPhysicalCcLoginFlagFalse() {
    mutablePhysicalCcLoginFlag.emit(false)
}
