/*
 * Forwards the given B2CClaims unchanged into mutableEvents, the same flow steps two and three
 * use.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims

internal suspend fun SignInViewModel.setB2cClaimsStep1(it:B2CClaims){
    mutableEvents.emit(it)
}
