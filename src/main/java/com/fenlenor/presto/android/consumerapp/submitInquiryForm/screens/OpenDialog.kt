/*
 * Sets the passed dialog state to true, recomposing any composable reading it.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import androidx.compose.runtime.MutableState

internal suspend fun openDialog(dialog: MutableState<Boolean>): Unit {
    dialog.value = true
}
