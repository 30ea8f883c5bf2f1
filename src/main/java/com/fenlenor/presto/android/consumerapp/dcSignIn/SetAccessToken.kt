/*
 * Emits the token string unchanged into mutableMessageState for its collectors.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

internal suspend fun SignInViewModel.setAccessToken(token:String){
    mutableMessageState.emit(token)
}
