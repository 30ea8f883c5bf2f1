/*
 * Emits the fixed key MAX_OTP_POPUP into mutableTechnicalErrorState, the flow that technical
 * exception errors also use.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

internal suspend fun SignInViewModel.showMaxOtpAttempts() {
    mutableTechnicalErrorState.emit("MAX_OTP_POPUP")
}
