/*
 * Accepts the outcome of an account removal and ignores it, for success and error alike, so a
 * removal can be started with no follow-up work.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

internal class EmptyRemoveAccountCallback : IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    override fun onRemoved() {}
    override fun onError(exception: MsalException) {}
}
