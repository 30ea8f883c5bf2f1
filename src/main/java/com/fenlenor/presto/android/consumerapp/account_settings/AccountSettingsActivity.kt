/*
 * Hosts the account settings flow: it sets Compose content to the app theme (passed false) around
 * the settings navigation graph, handing that graph this activity so it can close it.
 */
package com.fenlenor.presto.android.consumerapp.account_settings

import android.os.Bundle
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class AccountSettingsActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme(false) { AccountSettingsNavigation(this) }
        }
    }
}
