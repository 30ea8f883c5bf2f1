/*
 * Wraps a setEmail call with one fixed email string as a coroutine block, so that launch can run
 * it. The scope argument is unused.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.screens

import kotlinx.coroutines.CoroutineScope

/**
 * Handler for submitting the entered email
 */
internal class EmailSubmitLambda(
    private val setEmail: suspend (String) -> Unit,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setEmail(email)
    }
}
