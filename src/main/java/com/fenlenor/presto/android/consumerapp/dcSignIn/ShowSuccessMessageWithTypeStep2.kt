/*
 * Emits the claims into mutableEvents, the same flow the B2C claims steps use.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims

internal suspend fun SignInViewModel.showSuccessMessageWithTypeStep2(it:B2CClaims){
    mutableEvents.emit(it)
}
