/*
 * Publishes true on the same mutablePhysicalCcLoginFlag used by emitPhysicalCcLoginFlagTrue.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitWalletPhysicalCcLoginFlagTrue() {
    mutablePhysicalCcLoginFlag.emit(true)
}
