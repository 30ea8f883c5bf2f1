package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent

/**
 * Hosts the Compose success screen.
 */
class SavedPaymentSuccessActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen reads the app's colours, so it is drawn inside the themed parent.
        setContent {
            ThemedScreenParent {
                // Done reports result 6000 and closes, like SavedPaymentSuccessCloseAction.
                SavedPaymentSuccess(onDoneClick = {
                    setResult(6000)
                    finish()
                })
            }
        }
    }
}
