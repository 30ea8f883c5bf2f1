package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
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

    // The top and bottom bars use the same composable and differ only by the kind passed in: 0 the
    // header, 1 the done button.
    Scaffold(
        containerColor = backgroundColor,
        topBar = {
            DeleteAccountButtonsContent(
                dynamicContents,
                activity,
                0
            ).invoke(currentComposer, 0)
        },
        bottomBar = {
            DeleteAccountButtonsContent(
                dynamicContents,
                activity,

                1
            ).invoke(currentComposer, 0)
        },
        content = {
            DeleteAccountScreenLambda(
                dynamicContents,
                scrollState,
                it
            )
        })


    // System back logs out through DeleteAccountClickAction (kind 0), as both bars' actions do,
    // instead of the activity's default back handling.
    BackHandler(onBack = {
        DeleteAccountClickAction(activity, 0).invoke()
    })
}

/**
 * The success screen's scrolling body inside the scaffold's padding. Nothing in the code says what
 * it shows beyond the bars, so it holds no content of its own.
 */
@Composable
internal fun DeleteAccountScreenLambda(
    @Suppress("UNUSED_PARAMETER") dynamicContents: Map<String, String>?,
    scrollState: ScrollState,
    padding: PaddingValues
) {
    Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState)) {}
}
