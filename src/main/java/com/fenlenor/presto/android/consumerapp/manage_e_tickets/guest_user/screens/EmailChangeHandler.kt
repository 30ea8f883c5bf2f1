package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Stores the typed email, notifies the caller and hands the value on asynchronously.
class EmailChangeHandler(private val emailState: MutableState<String>, private val onEmailEntered: () -> Unit, private val scope: CoroutineScope, private val onEmailChanged: suspend (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        emailState.value = it
        onEmailEntered()

        // Launched after the state write and callback, so the field updates without waiting; each
        // keystroke starts its own coroutine.
        scope.launch { onEmailChanged(it) }
    }
}
