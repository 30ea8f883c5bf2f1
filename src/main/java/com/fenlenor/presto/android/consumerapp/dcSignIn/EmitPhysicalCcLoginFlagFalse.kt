/*
 * Publishes false on mutablePhysicalCcLoginFlag through a suspending emit from SignInViewModel.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitPhysicalCcLoginFlagFalse() {
    mutablePhysicalCcLoginFlag.emit(false)
}
