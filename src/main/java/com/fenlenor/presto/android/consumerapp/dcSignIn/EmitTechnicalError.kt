/*
 * Emits the fixed key "technicalException" on mutableTechnicalErrorState, carrying no details of
 * the failure.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

suspend fun SignInViewModel.emitTechnicalError() {
    mutableTechnicalErrorState.emit(
        "technicalException"
    )
}
