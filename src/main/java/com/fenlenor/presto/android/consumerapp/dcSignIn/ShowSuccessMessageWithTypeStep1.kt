/*
 * Emits the claims into mutableSecondaryEvents, unlike step two, which uses the primary
 * mutableEvents flow.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims

internal suspend fun SignInViewModel.showSuccessMessageWithTypeStep1(it:B2CClaims){
    mutableSecondaryEvents.emit(it)
}
