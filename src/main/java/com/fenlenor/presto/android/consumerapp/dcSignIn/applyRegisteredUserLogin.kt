/*
 * Turns off guest flow, then, only if b2cInteractor is non-null, sets its UI locale to the current
 * language and logs in by email.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

fun SignInViewModel.applyRegisteredUserLogin(userPrimaryKey: String) {
    setGuestFlowData(false)
    b2cInteractor?.apply {
        setUiLocale(mutableLanguage.value)
    }
    b2cInteractor?.apply {
        // The media helper is reset before login starts.
        MediaInstanceHelper.reset()

        loginWithEmail(userPrimaryKey)
    }
}
