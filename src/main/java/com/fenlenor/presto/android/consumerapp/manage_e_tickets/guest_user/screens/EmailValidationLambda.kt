/*
 * Coroutine block for the continue button: it awaits the suspend validity check, then calls
 * onValidEmail if the check passes, otherwise sets the shared error flag that shows the email
 * field's message.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Handler for Email validation
 */
internal class EmailValidationLambda(
    private val isEnteredEmailValid: suspend () -> Boolean,
    private val onValidEmail: () -> Unit,
    private val emailErrorState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isEnteredEmailValid()) {
            onValidEmail()
        } else {
            emailErrorState.value = true
        }
    }
}
