/*
 * Forwards the claims into mutableEvents, exactly as steps one and three do.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims

internal suspend fun SignInViewModel.setB2cClaimsStep2(it:B2CClaims){
    mutableEvents.emit(it)
}
