/*
 * Forwards the claims into mutableEvents; its behaviour matches steps one and two exactly.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims

internal suspend fun SignInViewModel.setB2cClaimsStep3(it:B2CClaims){
    mutableEvents.emit(it)
}
