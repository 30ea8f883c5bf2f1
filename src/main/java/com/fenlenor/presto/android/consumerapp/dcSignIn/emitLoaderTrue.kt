/*
 * Emits true into mutableLoaderState; must be called from a coroutine.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitLoaderTrue() {
    mutableLoaderState.emit(true)
}
