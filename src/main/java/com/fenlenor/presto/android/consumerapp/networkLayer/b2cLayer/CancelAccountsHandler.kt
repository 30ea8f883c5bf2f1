/*
 * Resumes the given continuation with the fallback accounts list whenever it is invoked, whatever
 * error is passed.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer

import java.util.ArrayList

import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CancellableContinuation

class CancelAccountsHandler(
    private val continuation: CancellableContinuation<Any>,
    private val fallbackAccounts: ArrayList<Any>
) : Function1<Throwable?, Unit> {

    /**
     * The error is ignored, whether null or not.
     */
    override fun invoke(error: Throwable?) {
        continuation.resume(fallbackAccounts)
    }
}
