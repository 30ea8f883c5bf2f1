package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel

@Composable
internal fun SuccessScreen(
    activity: DeleteAccountActivity,
    model: DeleteAccountViewModel
) {
    // The content starts as null until the first emission, so the bars and body must handle a null
    // map.
    val dynamicContents = model.dynamicContents.collectAsStateWithLifecycle(null).value
    val scrollState = rememberScrollState()
    val backgroundColor = LocalCustomColorPalette.current.backgroundColor

    // The top and bottom bars use the same composable and differ only by the AppBar ordinal passed
    // in.
    Scaffold(
        containerColor = backgroundColor,
        topBar = {
            DeleteAccountButtonsContent(
                dynamicContents,
                activity,
                AppBar.TOP.ordinal
            )
        },
        bottomBar = {
            DeleteAccountButtonsContent(
                dynamicContents,
                activity,

                AppBar.BOTTOM.ordinal
            )
        },
        content = {
            DeleteAccountScreenLambda(
                dynamicContents,
                scrollState,
                it
            )
        })


    // System back is sent to DeleteAccountActivityClickAction instead of the activity's default
    // back handling.
    BackHandler(onBack = {
        DeleteAccountActivityClickAction(activity)
    })
}
