package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.runtime.MutableState

/**
 * Sets the given state to true, so composables reading it recompose.
 */
private suspend fun setStateTrueSecond(state: MutableState<Boolean>) {
    state.value = true
}
