/*
 * Emits the given error text into mutableTechnicalErrorState, where the max-OTP key also goes.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

internal suspend fun SignInViewModel.showTechnicalExceptionError(it:String){
    mutableTechnicalErrorState.emit(it)
}
