/*
 * Starts the terms and conditions activity once, after first composition, and hands its result to
 * onResult. A LaunchedEffect sets a state flag, and the recomposition that reads it launches the
 * activity and clears the flag.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import android.content.Intent

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity

/**
 * Launches the terms and conditions activity for a result.
 *
 * @param navController  NavController
 */
@Composable
fun LaunchActivityWithResult(
    navController: NavController,
    onResult: (ActivityResult) -> Unit,
) {
    val launchState = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onResult(result)
    }

    // Runs after the first composition and again only if the launcher instance changes.
    LaunchedEffect(launcher) {
        // Writing the state forces a recomposition, in which the launch below happens.
        launchState.value = true
    }
    if (launchState.value) {
        launcher.launch(Intent(LocalContext.current, TermsAndConditionsComposeActivity::class.java))
        // Clearing the flag keeps later recompositions from launching the activity again.
        launchState.value = false
    }
}
