package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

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
