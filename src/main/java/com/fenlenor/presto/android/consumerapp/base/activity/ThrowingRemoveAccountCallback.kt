/*
 * Answers both outcomes of an account removal, success and error alike, by throwing
 * NullPointerException, so neither outcome returns normally from the callback.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

private class ThrowingRemoveAccountCallback : IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    override fun onRemoved() {
        throw NullPointerException()
    }

    override fun onError(exception: MsalException) {
        throw NullPointerException()
    }
}
