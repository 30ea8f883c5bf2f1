/*
 * Emits true into mutablePhysicalCcLoginFlag rather than into a separate loader flow.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

internal suspend fun SignInViewModel.showLoader(){
    mutablePhysicalCcLoginFlag.emit(true)
}
