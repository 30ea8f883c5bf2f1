/*
 * Stores each new search text in the shared state right away, then launches the suspend callback
 * with that same text in the given scope, so the state is updated before the callback starts.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchTextChangeHandler(private val onSearchTextChanged: MutableState<String>, private val coroutineScope: CoroutineScope, private val callback: suspend (String) -> Unit) : (String) -> Unit
{
    override fun invoke(updatedText: String)
    {
        onSearchTextChanged.value = updatedText
        coroutineScope.launch {
            (callback)(updatedText)
        }
    }
}
