package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Hosts the Compose success screen and passes itself to the screen as its activity.
 */
class SavedPaymentSuccessActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SavedPaymentSuccessScreen(this)
        }
    }
}

/** The compiled body: the screen inside ThemedScreenParent; back and Done both report 6000 and close. */
@Composable
fun SavedPaymentSuccessScreen(activity: SavedPaymentSuccessActivity) {
    SavedPaymentSuccessComposable(activity, 0).invoke(currentComposer, 0)
}
