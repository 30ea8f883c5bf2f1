/*
 * Emits the given wallet list, element type unchecked, onto mutableErrorState.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitWallets(wallets: ArrayList<*>) {
    mutableErrorState.emit(wallets)
}
