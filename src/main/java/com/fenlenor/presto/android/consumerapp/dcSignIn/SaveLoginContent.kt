package com.fenlenor.presto.android.consumerapp.dcSignIn

/**
 * Emits true on the login flag
 */
internal suspend fun SignInViewModel.saveLoginContent(){
    // Only true is emitted here, so this function never resets the flag.
    mutableLoginFlag.emit(true)
}
