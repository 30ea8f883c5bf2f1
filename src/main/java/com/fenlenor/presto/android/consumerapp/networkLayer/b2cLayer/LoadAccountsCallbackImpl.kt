/*
 * Bridges the MSAL account-loading callback to a coroutine continuation, so the suspended caller
 * receives a list on both success and error.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer

import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

import java.util.ArrayList

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class LoadAccountsCallbackImpl(
    private val continuation: CancellableContinuation<Any>,
    private val fallbackAccounts: ArrayList<Any>
) : IPublicClientApplication.LoadAccountsCallback {

    /**
     * Success resumes with the loaded accounts.
     */
    override fun onTaskCompleted(accounts: List<IAccount>) {
        continuation.resume(accounts)
    }

    /**
     * The MsalException is dropped, and the fallback list is returned as if it were the result.
     */
    override fun onError(exception: MsalException) {
        continuation.resume(fallbackAccounts)
    }
}
