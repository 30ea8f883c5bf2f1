/*
 * Emits true into mutableLoaderState, the same effect as emitLoaderTrue.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitLoaderTrueFallback() {
    mutableLoaderState.emit(true)
}
