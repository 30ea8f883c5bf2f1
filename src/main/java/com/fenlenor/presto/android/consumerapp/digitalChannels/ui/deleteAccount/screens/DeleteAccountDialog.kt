/*
 * Asks the user to confirm account deletion in a card shown inside a dialog window.
 * DeleteAccountDialog wraps DeleteAccountCard in a Dialog whose outside tap or back press calls
 * onDismiss, which is separate from the cancel button's onCancelClick. The card sets only the
 * margins, the rounded shape and the elevation. The header, the description and both buttons come
 * from ComposeSlotContent, which gets the texts and the callbacks.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun DeleteAccountDialog(
    header: String,
    description: String,
    confirmText: String,
    cancelTitle: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
       DeleteAccountCard(header,description,confirmText,cancelTitle,onConfirmClick,onCancelClick)
    }
}

@Composable
fun DeleteAccountCard(
    header: String,
    description: String,
    confirmText: String,
    cancelTitle: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
 ) {
    val cardShape = RoundedCornerShape(10.dp)
    val horizontalMargin = 10.dp
    val verticalMargin = 5.dp
    // Bottom padding is 10.dp instead of verticalMargin, so the card has 5.dp above it and 10.dp
    // below. ComposeSlotContent takes the cancel title and callback before the confirm ones, the
    // reverse of this function's parameter order. When editing, keep each text paired with its own
    // callback.
    Card(
        modifier=modifier.padding(
            start = horizontalMargin,
            end = horizontalMargin,
            top = verticalMargin,
            bottom = 10.dp,
        ),
        shape = cardShape,
        elevation = CardDefaults.elevatedCardElevation(),
        content = {
            ComposeSlotContent(
                header,
                description,
                cancelTitle,
                confirmText,
                onCancelClick,
                onConfirmClick
            )(this, currentComposer, 0)
        }
    )
}
