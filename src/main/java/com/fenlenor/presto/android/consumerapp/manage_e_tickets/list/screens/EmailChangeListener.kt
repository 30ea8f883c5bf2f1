/*
 * Acts as a plain string callback that saves each new email text in Compose state and then passes
 * it to a suspending handler.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EmailChangeListener(
    private val emailState: MutableState<String>,
    private val scope: CoroutineScope,
    private val onEmailChange: suspend (String) -> Unit
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        emailState.value = it
        // The state is set at once and the handler runs in a new coroutine, so invoke returns
        // without waiting for it.
        scope.launch {
            onEmailChange(it)
        }
    }
}
