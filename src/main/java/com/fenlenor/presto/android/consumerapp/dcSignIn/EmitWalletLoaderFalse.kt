/*
 * Publishes false on mutableLoaderState through a suspending emit from SignInViewModel.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitWalletLoaderFalse() {
    mutableLoaderState.emit(false)
}
