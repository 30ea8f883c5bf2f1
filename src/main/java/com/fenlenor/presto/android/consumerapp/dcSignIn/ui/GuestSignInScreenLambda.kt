/*
 * Holds a placeholder guest sign-in screen: a composable lambda showing fixed text within the
 * padding it is given.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Padding comes before fillMaxSize, so the box fills only the space inside those insets.
 */
val guestSignInScreenLambda: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
    ) { Text("Guest Sign In Screen") }
}
