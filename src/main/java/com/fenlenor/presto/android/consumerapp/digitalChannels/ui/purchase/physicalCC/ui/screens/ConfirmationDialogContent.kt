/*
 * Renders a confirmation dialog's content: an optional title, a message and a right-aligned OK
 * text button. The public function only uses the shape flag to choose between a white rectangular
 * Surface and no wrapper, and passes every argument unchanged to the private body, so both
 * branches show the same content. Closing is driven by the caller's MutableState: tapping OK first
 * sets it to false and then calls onOKClicked.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

/**
 * Confirmation dialog content with an OK action.
 */
@Composable
fun ConfirmationDialogContent(
    shape: Int,
    title: String,
    message: String,
    showDialog: MutableState<Boolean>,
    onOKClicked: () -> Unit,
) {
    // 0 wraps the body in a white rectangular Surface; any other value draws the body alone
    if (shape == 0) {
        Surface(
            shape = RectangleShape,
            color = Color.White,
        ) {
            ConfirmationDialogBody(
                title = title,
                message = message,
                showDialog = showDialog,
                onOKClicked = onOKClicked,
            )
        }
    } else {
        ConfirmationDialogBody(
            title = title,
            message = message,
            showDialog = showDialog,
            onOKClicked = onOKClicked,
        )
    }
}

/**
 * Stacks title, message and action row in a full-width column with 15 dp of padding on every side,
 * centred inside a full-width Box.
 */
@Composable
private fun ConfirmationDialogBody(
    title: String,
    message: String,
    showDialog: MutableState<Boolean>,
    onOKClicked: () -> Unit,
) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column (
            modifier = Modifier.fillMaxWidth().padding(15.dp)
        ) {
            // An empty title drops both the title text and the spacer after it, so a message-only
            // dialog starts right at the top padding with no leading gap.
            if (title.isNotEmpty()) {
                Text(title, style = LocalCustomTypography.current.title9.copy(textAlign = TextAlign.Start))
                HeightSpacer(12)
            }
            // The 30 dp bottom padding is the only space between the message and the OK row.
            Text(message,
                modifier = Modifier.padding(bottom = 30.dp),
                style = LocalCustomTypography.current.body3.copy(textAlign = TextAlign.Start))
            // Arrangement.End pushes the single OK action to the right edge of the full-width row.
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically) {
                // OK is a plain Text made clickable, and the semantics block gives it Role.Button
                // so accessibility services announce it as a button.
                Text("OK", modifier = Modifier.clickable {
                    // Because the state is cleared before the callback runs, a callback that sets
                    // showDialog back to true keeps the dialog open, since its write comes last.
                    showDialog.value = false
                    onOKClicked()
                }.semantics { role = Role.Button }, style = LocalCustomTypography.current.title4)
            }
        }
    }
}
