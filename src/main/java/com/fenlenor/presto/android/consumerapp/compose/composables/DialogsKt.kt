/*
 * Shows Material 3 alert dialogs and a full-screen offline error panel. ConfirmDialog owns a local
 * open flag keyed to the caller's enabled value. Both buttons clear that flag before calling the
 * caller's callback, and an outside dismissal only clears it. The two technical-error wrappers
 * fill ConfirmDialog from string resources: one finishes the activity on confirm, and the other
 * hands confirm to the caller. EticketOfflineError stands apart; it resolves its four labels
 * through getStringForResource with the caller's map and forwards both button clicks unchanged.
 */
@file:JvmName("DialogsKt")
package com.fenlenor.presto.android.consumerapp.compose.composables

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

@Composable
fun ConfirmDialog(
    enabled: Boolean,
    title: String,
    message: String,
    confirmText: String,
    dismissText: String = "",
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // The local state is reset to the caller's enabled value whenever enabled changes. A local
    // false lasts until enabled changes.
    val openDialog = remember(enabled) { mutableStateOf(enabled) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When the flag is false, the Column stays empty. Example: with enabled true the dialog
        // shows, and a tap on confirm sets the flag to false and hides it. The caller must pass
        // false and then true again before remember builds a new state that holds true.
        if (openDialog.value) {
            // Back presses and taps outside the dialog land here. They hide the dialog without
            // calling either callback, so the caller gets no signal.
            AlertDialog(
                onDismissRequest = {
                    openDialog.value = false
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            openDialog.value = false
                            onConfirmClick()
                        }
                    ) {
                        // The confirm handler has already hidden the dialog when onConfirmClick
                        // runs, so a callback that changes enabled starts from a closed dialog.
                        Text(text = confirmText)
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            openDialog.value = false
                            onDismissClick()
                        }
                    ) {
                        // The dismiss button is always composed with dismissText. Its handler
                        // keeps the same order: hide first, then call onDismissClick.
                        Text(text = dismissText)
                    }
                },
                title = {
                    Text(text = title)
                },
                text = {
                    Text(text = message)
                }
            )
        }
    }
}

/**
 * Because enabled is the constant true, the remember key never changes. Once any path hides this
 * dialog, it stays hidden for as long as this call stays in composition.
 */
@Composable
fun TechnicalErrorDialog(activity: Activity) {
    // Only the close button finishes the activity. Outside dismissal and the dismiss button just
    // hide the dialog.
    ConfirmDialog(
        enabled = true,
        title = activity.getString(R.string.technical_error),
        message = activity.getString(R.string.default_error),
        confirmText = activity.getString(R.string.close),
        onConfirmClick = {
             activity.finish()
        },
        onDismissClick = {
        }
    )
}

/**
 * Confirming runs onDismissClick. The dismiss button only hides the dialog, so the caller must
 * clear enabled before it can show the dialog again.
 */
@Composable
fun TechnicalErrorDialogWithDismiss(
    enabled: Boolean,
    onDismissClick: () -> Unit
) {
    // Strings come from the composition's context rather than an Activity, so nothing here can
    // finish the screen. Closing is left to the caller's callback.
    val context = LocalContext.current
    ConfirmDialog(
        enabled = enabled,
        title = context.getString(R.string.technical_error),
        message = context.getString(R.string.default_error),
        confirmText = context.getString(R.string.close),
        onConfirmClick = {
            onDismissClick()
        },
        onDismissClick = {

        }
    )
}


/**
 * Each label is looked up by its resource id together with localizedContent. The two click lambdas
 * pass straight through to the buttons.
 */
@Composable
fun EticketOfflineError(
    localizedContent: Map<String, String>,
    onViewEticketsClick: () -> Unit,
    onTryAgainClick: () -> Unit
) {
    // The background paints over whatever lies underneath. The empty clickable consumes taps, so
    // they don't reach content beneath this full-screen panel.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalCustomColorsPalette.current.background,
                shape = RectangleShape
            )
            .clickable { }
    ) {
        // The title and description sit centered in the screen, independent of the bottom button
        // column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
        ) {
            Text(
                text = getStringForResource(
                    R.string.e_ticket_offline_error_title, localizedContent
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp),
                style = LocalCustomTypography.current.title31
            )
            Text(
                text = getStringForResource(
                    R.string.e_ticket_offline_error_description, localizedContent
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = LocalCustomTypography.current.body.copy(
                    color = LocalCustomColorsPalette.current.textColor
                ),
            )
        }
        // This column is pinned to the bottom with 16dp of padding, so the buttons stay at the
        // screen's lower edge whatever the text length.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .align(Alignment.BottomCenter)
        ) {
            // The view-e-tickets action sits above try again, separated by a 16dp bottom padding.
            OutlinedButton(
                text = getStringForResource(
                    R.string.e_ticket_offline_view_e_tickets,
                    localizedContent
                ),
                modifier = Modifier.padding(bottom = 16.dp),
                onButtonClick = onViewEticketsClick
            )
            // Try again is the primary action, placed last, nearest the screen's bottom edge.
            PrimaryButton(
                text = getStringForResource(R.string.e_ticket_offline_try_again,
                    localizedContent
                ),
                onClick = onTryAgainClick
            )
        }
    }
}
